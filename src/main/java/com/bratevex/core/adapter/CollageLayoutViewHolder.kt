/*
 * Binds one collage layout item: the card takes the aspect ratio of the layout's width and height,
 * the image shows the preview, and a tap passes the item to the callback. The views are looked up
 * once when the holder is built and used on every bind.
 */
package com.bratevex.core.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.extension.inflate
import com.bratevex.core.extension.setDimensionRatioForId
import com.bratevex.models.room.model.moments.CollageLayout
import com.bratevex.utils.extension.loadUrl

class CollageLayoutViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val image: ImageView = itemView.findViewById(R.id.image)
    private val container: ConstraintLayout = itemView.findViewById(R.id.container)
    private val card: CardView = itemView.findViewById(R.id.card)

    fun bind(item: CollageLayout, onClick: (CollageLayout) -> Unit) {
        itemView.setOnClickListener { onClick(item) }

        // A missing layout model or dimension falls back to 1, so width 3 and height 4 give "3:4"
        // and no layout model gives "1:1".
        val ratio = "${item.layoutModel?.width ?: 1}:${item.layoutModel?.height ?: 1}"
        container.setDimensionRatioForId(card.id, ratio)

        // A null preview URL is passed as an empty string.
        image.loadUrl(item.previewUrl ?: "")
    }

    companion object {
        fun create(parent: ViewGroup): CollageLayoutViewHolder =
            CollageLayoutViewHolder(parent.inflate(R.layout.list_item_collage_layout))
    }
}
