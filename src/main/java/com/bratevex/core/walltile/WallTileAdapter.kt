/*
 * Shows moments as clickable tiles through a list adapter that diffs items with SimpleDiff.
 * onCreateViewHolder inflates the tile layout, onBindViewHolder hands the item and the shared
 * click lambda to the holder, and the holder styles itself by id: one reserved id gets a plus
 * icon, and every other moment loads its page image. Change messages from the base adapter are
 * only logged.
 */
package com.bratevex.core.walltile

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.utils.ListAdapterWithCallback
import com.bratevex.utils.Px
import com.bratevex.utils.SimpleDiff
import com.bratevex.utils.extension.invisible
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.visible

class WallTileAdapter(
    private val context: Context,
    private val onClick: (Moment) -> Unit
) : ListAdapterWithCallback<Moment, WallTileAdapter.WallTileViewHolder>(SimpleDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WallTileViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_wall_tile, parent, false)
        return WallTileViewHolder(view)
    }

    override fun onBindViewHolder(holder: WallTileViewHolder, position: Int) {
        holder.bind(getItem(position), onClick)
    }

    override fun onChangeDispatched(message: String) {
        // Only logs; nothing in this adapter reacts to dispatched changes.
        Log.d("WallTileAdapter", "onChangeDispatched (line 31): $message")
    }

    class WallTileViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        private val tileImage = itemView.findViewById<ImageView>(R.id.tile)
        private val tileContainer = itemView.findViewById<CardView>(R.id.tileContainer)
        private val progress = itemView.findViewById<ProgressBar>(R.id.imageProgress)

        fun bind(item: Moment, onClick: (Moment) -> Unit) {
            // The listener is replaced on every bind so a recycled holder reports the item it now
            // shows.
            itemView.setOnClickListener { onClick(item) }
            // Id -999 takes the plus-icon path: spinner hidden, 5dp corners, and the image centred
            // without being scaled up.
            if (item.id == -999L) {
                progress.invisible()
                tileContainer.radius = Px.fromDP(5f).toFloat()
                tileImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
                tileImage.loadUrl(R.drawable.ic_plus_24_blue)
            } else {
                progress.visible()
                tileContainer.radius = Px.fromDP(1f).toFloat()
                tileImage.scaleType = ImageView.ScaleType.FIT_CENTER
                // A null page URL is passed on as an empty string.
                tileImage.loadUrl(item.skewyPageUrl ?: "")
            }
        }
    }

}
