/*
 * Shows a fixed list of remote photos as tappable tiles that toggle a check overlay. Each tap
 * flips the tile's look from the model's current flag, then hands the photo to the caller's
 * lambda, which owns the real selection state. Items come from submitted lists compared with
 * SimpleDiff.
 */
package com.bratevex.core.photosource

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.R
import com.bratevex.models.room.model.photos.RemotePhoto
import com.bratevex.utils.ListAdapterWithCallback
import com.bratevex.utils.Px
import com.bratevex.utils.SimpleDiff
import com.bratevex.utils.extension.invisible
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.visible

class SimilarPhotosAdapter(private val context: Context, private val onClick: (RemotePhoto) -> Unit) : ListAdapterWithCallback<RemotePhoto, SimilarPhotosAdapter.PhotoViewHolder>(SimpleDiff()) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PhotoViewHolder = PhotoViewHolder.create(parent)

    override fun onBindViewHolder(
        holder: PhotoViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position), onClick)
    }

    class PhotoViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        private val image = view.findViewById<ImageView>(R.id.image)
        private val check = view.findViewById<ImageView>(R.id.check)

        /**
         * A fresh listener is set on every bind, so a recycled view never keeps the click target
         * of its earlier item.
         */
        fun bind(remotePhoto: RemotePhoto, onClick: (RemotePhoto) -> Unit) {
            image.setOnClickListener {
                // Unlike the main grid, this toggle has no similar-photos exception: every tap
                // flips the check.
                bindSelected(!remotePhoto.isSelected)
                onClick(remotePhoto)
            }

            bindSelected(remotePhoto.isSelected)
            // The first non-null URL wins, in the order thumbnail, then low resolution, then
            // standard. If all three are null, the !! throws.
            val imageUrl = remotePhoto.urlThumbnail ?: remotePhoto.urlLowRes ?: remotePhoto.urlStandardRes
            image.loadUrl(imageUrl!!.url, R.drawable.placeholder_page, true)
        }

        /**
         * Only padding and the check change; scale type and background stay as set by the layout.
         */
        private fun bindSelected(selected: Boolean) {
            if (selected) {
                image.setPadding(Px.fromDP(8f), Px.fromDP(8f), Px.fromDP(8f), Px.fromDP(8f))
                check.visible()
            } else {
                image.setPadding(0, 0, 0, 0)
                check.invisible()
            }
        }

        companion object {
            fun create(parent: ViewGroup): PhotoViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(R.layout.list_item_grid_photo, parent, false)
                return PhotoViewHolder(view)
            }
        }
    }
}
