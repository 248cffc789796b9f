/*
 * Shows RemotePhoto thumbnails in a grid and draws a selected or unselected overlay for each.
 * ListAdapterWithCallback does the diffing with SimpleDiff, and each bind hands the item and the
 * onClick lambda to its holder. A tap flips the visual state at once, based on the item's current
 * isSelected, and then reports the photo. Nothing here changes isSelected itself, so the caller
 * has to update it and refresh the list, or a rebind will show the old state again.
 */
package com.bratevex.photosource

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blueshift.R
import com.bratevex.extension.invisible
import com.bratevex.extension.loadUrl
import com.bratevex.extension.visible
import com.bratevex.models.room.model.photos.RemotePhoto
import com.bratevex.utility.Px
import com.bratevex.utility.SimpleDiff
import com.bratevex.widget.ListAdapterWithCallback

class SimilarPhotosAdapter(
        context: Context,
        private val onClick: (RemotePhoto) -> Unit
) : ListAdapterWithCallback<RemotePhoto, SimilarPhotosAdapter.PhotoViewHolder>(SimpleDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        return PhotoViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        holder.bind(getItem(position), onClick)
    }

    class PhotoViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        private val image: ImageView = view.findViewById(R.id.image)
        private val check: ImageView = view.findViewById(com.bratevex.R.id.check)

        /**
         * The listener is set again on every bind so a recycled holder reports its current photo.
         */
        fun bind(remotePhoto: RemotePhoto, onClick: (RemotePhoto) -> Unit) {
            image.apply {
                setOnClickListener {
                    // Shows the opposite of the stored flag; an unselected photo gets the selected
                    // look right away.
                    bindSelected(!remotePhoto.isSelected)
                    onClick.invoke(remotePhoto)
                }
            }
            bindSelected(remotePhoto.isSelected)
            // Uses the thumbnail if there is one, then the low-res URL, then the standard one; if
            // all three are null the !! throws a NullPointerException.
            val url = remotePhoto.urlThumbnail ?: remotePhoto.urlLowRes
            ?: remotePhoto.urlStandardRes!!
            image.loadUrl(url.url, com.bratevex.R.drawable.placeholder_page, true)
        }

        /**
         * Selected photos get 8 dp padding on each side, so the image shrinks inside its cell and
         * the check shows. The check is made invisible rather than gone, so it keeps its space in
         * the layout.
         */
        private fun bindSelected(selected: Boolean) {
            if (selected) {
                image.run {
                    setPadding(Px.fromDP(8f), Px.fromDP(8f), Px.fromDP(8f), Px.fromDP(8f))
                }
                check.visible()
            } else {
                image.run {
                    setPadding(0, 0, 0, 0)
                }
                check.invisible()
            }
        }

        companion object {
            fun create(parent: ViewGroup): PhotoViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // Inflated against the parent for layout params but not attached, since
                // RecyclerView attaches the view itself.
                val view = inflater.inflate(com.bratevex.R.layout.list_item_grid_photo, parent, false)
                return PhotoViewHolder(view)
            }
        }
    }
}
