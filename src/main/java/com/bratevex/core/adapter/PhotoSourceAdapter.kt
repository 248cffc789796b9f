/*
 * A RecyclerView adapter that lists photo sources, each row showing a label, logo, optional
 * account and sign-out action. setSources hands the list to an AsyncListDiffer, which computes
 * changes off the main thread and then updates this adapter. Both getItemCount and
 * onBindViewHolder read the differ's current list, so the count and the binds agree with the same
 * list. Each row's view holder wires its taps to the callbacks carried by that source.
 */
package com.bratevex.core.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.extension.app
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.visible
import com.bratevex.utils.strings.AppStringer

class PhotoSourceAdapter(
    private val context: Context
) : RecyclerView.Adapter<PhotoSourceAdapter.PhotoSourceViewHolder>() {

    /**
     * Tells the differ which rows persist between lists and which need rebinding.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<com.bratevex.models.room.model.sources.PhotoSourceViewData>() {
        // Items are matched by label alone, so sources with equal labels count as one item; their
        // contents are compared as whole objects.
        override fun areItemsTheSame(
            oldItem: com.bratevex.models.room.model.sources.PhotoSourceViewData,
            newItem: com.bratevex.models.room.model.sources.PhotoSourceViewData
        ): Boolean = oldItem.label == newItem.label

        // Contents use the item's equals, so any field difference triggers a rebind of that row.
        override fun areContentsTheSame(
            oldItem: com.bratevex.models.room.model.sources.PhotoSourceViewData,
            newItem: com.bratevex.models.room.model.sources.PhotoSourceViewData
        ): Boolean = oldItem == newItem
    }

    /**
     * The differ owns the displayed list; currentList changes only after a submitted list's diff
     * has been dispatched to this adapter.
     */
    private val differ = AsyncListDiffer(this, diffCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoSourceViewHolder {
        val v = LayoutInflater.from(context)
            .inflate(R.layout.item_photo_source, parent, false)
        return PhotoSourceViewHolder(v)
    }

    override fun onBindViewHolder(holder: PhotoSourceViewHolder, position: Int) {
        // A position past the end of the list leaves the holder as it was last bound, instead of
        // throwing.
        if (position < differ.currentList.size) {
            val s = differ.currentList[position]
            holder.bind(s)
        }
    }

    override fun getItemCount(): Int = differ.currentList.size

    /**
     * As with any AsyncListDiffer, the submitted list must not be mutated afterwards, and
     * resubmitting the same list instance is ignored.
     */
    fun setSources(sources: List<com.bratevex.models.room.model.sources.PhotoSourceViewData>) {
        differ.submitList(sources)
    }

    class PhotoSourceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Views are looked up once per holder rather than on every bind.
         */
        private val app: AppStringer = view.app()
        private val addFrom: TextView = view.findViewById(R.id.addFrom)
        private val label: TextView = view.findViewById(R.id.label)
        private val logo: ImageView = view.findViewById(R.id.logo)
        private val account: TextView = view.findViewById(R.id.account)
        private val signOut: TextView = view.findViewById(R.id.signOut)
        private val container: View = view.findViewById(R.id.container)

        fun bind(source: com.bratevex.models.room.model.sources.PhotoSourceViewData) {
            // The "add from" heading appears only on a row whose label exactly equals "Google
            // Photos".
            if (source.label == "Google Photos") {
                addFrom.text = app.str(R.string.add_from)
                addFrom.visible()
            } else {
                addFrom.gone()
            }
            label.text = source.label
            logo.setImageDrawable(ContextCompat.getDrawable(logo.context, source.logo))
            // A null or blank account hides both the account text and the sign-out action.
            if (source.account.isNullOrBlank()) {
                account.gone()
                signOut.gone()
            } else {
                account.visible()
                account.text = source.account
                signOut.visible()
                signOut.text = app.str(R.string.sign_out)
            }
            // The label, logo and account views all trigger the same onClick callback.
            label.setOnClickListener { source.onClick.invoke() }
            logo.setOnClickListener { source.onClick.invoke() }
            account.setOnClickListener { source.onClick() }
            // Sign-out hides the account and sign-out views at once, then calls the optional
            // callback; when that callback is null, only the hiding happens. The views come back
            // only on a later bind with a non-blank account.
            signOut.setOnClickListener {
                signOut.gone()
                account.gone()
                source.onSignOutClick?.invoke()
            }
        }
    }
}
