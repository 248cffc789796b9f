package com.bratevex.core.view.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration

class PrintsItemDecoration constructor(
    private val spacing: Int, // px
    private val startingPosition: Int // Applies padding to items this far down the RV and beyond.

    ) : ItemDecoration() {

    companion object {}

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapterPosition = parent.getChildAdapterPosition(view)
        // Items above startingPosition get no offsets here.
        if (adapterPosition < startingPosition) return

        // Add full left padding for even positions / full right padding for odd positions.
        // Having this depend on the actual adapterPosition explicitly instead of
        // view indices.
        val startIndex = if (startingPosition % 2 != 0) adapterPosition + 1
        else adapterPosition
        // Outer sides get full spacing and inner sides half, so two neighbours are spacing apart.
        // An odd spacing truncates, e.g. 15 gives 7.
        if (startIndex % 2 == 0) {
            outRect.left = spacing
            outRect.right = spacing / 2
        } else {
            outRect.left = spacing / 2
            outRect.right = spacing
        }
    }
}
