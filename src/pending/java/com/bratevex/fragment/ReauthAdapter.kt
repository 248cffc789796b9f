/*
 * Shows a list of DataSource items as rows with a name, an icon, a subtitle and a reconnect
 * button, and passes each button tap to the onClick lambda given to the constructor. The adapter
 * builds holders through the holder's companion factory and binds each one by position. For each
 * row, the holder checks whether the source belongs to the stored person, and that choice sets
 * both texts and decides whether a tap hides the button.
 */
package com.bratevex.fragment

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bratevex.R
import com.bratevex.extension.app
import com.bratevex.extension.gone
import com.bratevex.models.room.model.sources.DataSource
import com.bratevex.utility.SimpleDiff
import com.bratevex.utils.Preferences
import com.bratevex.widget.ListAdapterWithCallback

class ReauthAdapter(private val onClick: (DataSource, View) -> Unit)
    : ListAdapterWithCallback<DataSource, ReauthAdapter.InstagramSourceViewHolder>(SimpleDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = InstagramSourceViewHolder.create(parent)

    override fun onBindViewHolder(holder: InstagramSourceViewHolder, position: Int) =
            holder.bind(getItem(position), onClick)

    override fun onChangeDispatched(message: String) {
        Log.d("InstagramReauthAdapter", "onChangeDispatched (line 28): $message")
    }

    class InstagramSourceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val app = itemView.app()

        val username: TextView = itemView.findViewById(R.id.username)
        private val subText: TextView = itemView.findViewById(R.id.subtext)
        val reconnect: Button = itemView.findViewById(R.id.reconnect)

        init {
            // Looked up but not used yet
            val progressBar: ProgressBar = itemView.findViewById(R.id.progress)
        }

        val icon: ImageView = itemView.findViewById(com.blueshift.R.id.icon)
        /**
         * Keeps the drawable from the inflated layout so that a recycled holder which last showed
         * the Facebook icon can be reset for non-Facebook rows.
         */
        private val defaultIcon = icon.drawable

        fun bind(data: DataSource, onClick: ((DataSource, View) -> Unit)) {

            // This is true when the source's person id differs from the stored person's id. A null
            // person also counts as a contributor, because null never equals a long id.
            val isContributor = data.person?.longId != Preferences.person(itemView.context).longId

            if (data.facebook != null) {
                username.text = data.facebook.name
                icon.setImageResource(R.drawable.ic_reauth_facebook)
            } else {
                // Falls back to the graph name when the plain Instagram name is null. If both are
                // null, the text is cleared.
                username.text = data.instagram?.name ?: data.instagramGraph?.name
                icon.setImageDrawable(defaultIcon)
            }

            subText.text = if (isContributor) app.str(R.string.insta_reauth_item_sub_text_contributor)
            else app.str(R.string.insta_reauth_item_sub_text)

            reconnect.text = if (isContributor) app.str(R.string.insta_reauth_options) else app.str(R.string.insta_reauth_reconnect)
            // Visibility is reset on every bind because a recycled holder may have had its button
            // hidden by an earlier tap.
            reconnect.visibility = View.VISIBLE
            reconnect.setOnClickListener {
                // Only rows owned by the stored person hide the button on tap. Contributor rows
                // keep it visible.
                if (isContributor == false)
                    reconnect.gone()
                onClick.invoke(data, itemView)
            }
        }

        companion object {
            fun create(parent: ViewGroup): InstagramSourceViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val itemView = inflater.inflate(R.layout.list_item_reauth_insta, parent, false)
                return InstagramSourceViewHolder(itemView)
            }
        }
    }
}
