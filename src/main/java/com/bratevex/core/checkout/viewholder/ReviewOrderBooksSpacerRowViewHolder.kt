/*
 * Holds a spacer item for the horizontal book strip, built on SeriesTimelineRowViewHolder. bind
 * changes only the spacer's width.
 */
package com.bratevex.core.checkout.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bratevex.core.R
import com.bratevex.core.series.viewholder.SeriesTimelineRowViewHolder

class ReviewOrderBooksSpacerRowViewHolder(itemView: View) : SeriesTimelineRowViewHolder(itemView) {
    companion object {
        fun create(parent: ViewGroup): ReviewOrderBooksSpacerRowViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_review_order_books_spacer, parent, false)
            return ReviewOrderBooksSpacerRowViewHolder(view)
        }
    }
    fun bind(width: Int) {
        // Inflating with the parent gives the view layout params before bind runs. The width is in
        // pixels, for example the 16 dp converted by Px.fromDP.
        itemView.layoutParams.width = width
    }
}
