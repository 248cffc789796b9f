/*
 * Holds an empty spacer view inflated from the spacer layout; bind only sets its width.
 */
package com.bratevex.core.series.bruce.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bratevex.core.R
import com.bratevex.core.series.viewholder.SeriesTimelineRowViewHolder

class SeriesCatchUpSpacerRowViewHolder constructor(itemView: View) : SeriesTimelineRowViewHolder(itemView) {

    companion object {
        fun create(parent: ViewGroup): SeriesCatchUpSpacerRowViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_series_catch_up_spacer, parent, false)

            return SeriesCatchUpSpacerRowViewHolder(view)
        }
    }

    fun bind(width: Int) {
        // Inflating with the parent gives the view non-null layoutParams, which are changed in
        // place here.
        itemView.layoutParams.width = width
    }
}
