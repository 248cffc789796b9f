package com.bratevex.core.view.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration

/**
 * Adds spacing between the items of a grid, starting at the item at [gridStartIndex].
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int, //px
    private val includeEdge: Boolean,
    private val gridStartIndex: Int = 0, // Start grid affects at which child pos to apply the grid
) : ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapterPosition = parent.getChildAdapterPosition(view)
        if (adapterPosition < gridStartIndex) return
        // When gridStartIndex is a multiple of spanCount, the column is simply adapterPosition %
        // spanCount.
        val position =
            // Subtracting the full grid offset before setting the position.
            adapterPosition - gridStartIndex

        // spanCount must be positive, or the modulo and the divisions below throw.
        val column = position % spanCount // item column

        if (includeEdge) {
            // Each gap, outer edges included, adds up to spacing. E.g. spanCount 3 and spacing 30
            // give left/right of 30/10, 20/20 and 10/30. Integer division truncates.
            outRect.left = spacing - column * spacing / spanCount // spacing - column * ((1f / spanCount) * spacing)
            outRect.right =
                (column + 1) * spacing / spanCount // (column + 1) * ((1f / spanCount) * spacing)
            // Only the first row gets top spacing here; every row gets bottom spacing, so rows are
            // spacing apart.
            if (position < spanCount) { // top edge
                outRect.top = spacing
            }
            outRect.bottom = spacing // item bottom
        } else {
            // Inner gaps add up to spacing and the outer edges get 0. E.g. spanCount 3 and spacing
            // 30 give 0/20, 10/10 and 20/0.
            outRect.left = column * spacing / spanCount // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) { // item top
                outRect.top = spacing
            }
        }
    }
}
