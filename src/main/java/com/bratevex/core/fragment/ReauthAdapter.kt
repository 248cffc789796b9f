/*
 * Lists DataSource entries that need reconnecting, with one row for each entry. The
 * ListAdapterWithCallback base diffs submitted lists with SimpleDiff and reports dispatched
 * changes to onChangeDispatched, which logs them. Each holder compares the entry's person with the
 * person stored in Preferences. It then chooses an owner wording with a Reconnect button or a
 * contributor wording with an options button. A button tap forwards the entry and its row view to
 * the onClick passed to the adapter.
 */
package com.bratevex.core.fragment

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.R
import com.bratevex.core.extension.app
import com.bratevex.models.room.model.sources.DataSource
import com.bratevex.utils.ListAdapterWithCallback
import com.bratevex.utils.Preferences
import com.bratevex.utils.SimpleDiff
import com.bratevex.utils.extension.gone
import com.bratevex.utils.strings.AppStringer

class ReauthAdapter(private val onClick: (DataSource, View) -> Unit) :
    ListAdapterWithCallback<DataSource, ReauthAdapter.InstagramSourceViewHolder>(SimpleDiff()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstagramSourceViewHolder {
        return InstagramSourceViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: InstagramSourceViewHolder, position: Int) {
        holder.bind(getItem(position), onClick)
    }

    override fun onChangeDispatched(message: String) {
        Log.d("InstagramReauthAdapter", "onChangeDispatched (line 28): $message")
    }

    class InstagramSourceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Obtains the string provider through an extension on the item view, because the holder is
         * not injected.
         */
        private val app: AppStringer = itemView.app()
        private val username: TextView = itemView.findViewById(R.id.username)
        private val subText: TextView = itemView.findViewById(R.id.subtext)
        private val reconnect: Button = itemView.findViewById(R.id.reconnect)
        private val progress: ProgressBar = itemView.findViewById(R.id.progress)
        private val icon: ImageView = itemView.findViewById(R.id.icon)
        /**
         * Keeps the layout's original icon so that a recycled row that showed the Facebook icon
         * can be restored for an Instagram entry.
         */
        private val defaultIcon = icon.drawable

        fun bind(data: DataSource, onClick: (DataSource, View) -> Unit) {
            // True when the ids differ; for example, source person 7 against stored person 9 gives
            // true, so the row shows contributor text and the options label. A missing person
            // yields null, which differs from any non-null stored id.
            val shouldHideOptions = data.person?.longId != Preferences.person(itemView.context).longId
            val facebookSource = data.facebook
            // A Facebook source takes precedence; otherwise the Instagram name is used, falling
            // back to the Graph name, and text stays empty if both are null.
            if (facebookSource != null) {
                username.text = facebookSource.name
                icon.setImageResource(R.drawable.ic_reauth_facebook)
            } else {
                username.text = data.instagram?.name ?: data.instagramGraph?.name
                icon.setImageDrawable(defaultIcon)
            }
            subText.text = if (shouldHideOptions) {
                app
                    .str(R.string.insta_reauth_item_sub_text_contributor)
            } else {
                app
                    .str(R.string.insta_reauth_item_sub_text)
            }
            reconnect.text = if (shouldHideOptions) {
                app
                    .str(R.string.insta_reauth_options)
            } else {
                app
                    .str(R.string.insta_reauth_reconnect)
            }
            // Resets visibility because a recycled holder may still have its button hidden by an
            // earlier tap.
            reconnect.visibility = View.VISIBLE
            reconnect.setOnClickListener { view ->
                if (!shouldHideOptions) reconnect.gone()
                // Passes the whole row view rather than the tapped button.
                onClick(data, itemView!!)
            }
        }

        companion object {
            fun create(parent: ViewGroup): InstagramSourceViewHolder {
                // Passing the parent with false applies its layout params without attaching the
                // view, which RecyclerView does itself.
                val view = LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.list_item_reauth_insta,
                        parent,
                        false
                    )
                return InstagramSourceViewHolder(view)
            }
        }
    }
}
