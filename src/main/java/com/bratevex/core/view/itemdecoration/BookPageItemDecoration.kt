package com.bratevex.core.view.itemdecoration

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

class BookPageItemDecoration constructor(
    @IdRes private val pageNumberRes: Int,
    private val spacing: Int, // px
    private val startingPosition: Int // Applies padding to items this far down the RV and beyond.
    // Until this position the other decoration(s) takes over
) :
    RecyclerView.ItemDecoration() {

    companion object {}

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapterPosition = parent.getChildAdapterPosition(view)
        // Items above startingPosition are left to other decorations, with no offsets and no page
        // number.
        if (adapterPosition < startingPosition) return

        val tvPageNumber = view.findViewById<TextView>(pageNumberRes)
        // Page numbers count from zero at startingPosition, e.g. startingPosition 2 and position 5
        // give "3".
        val pageNumberString = (adapterPosition - startingPosition).toString()
        // Null-safe, so items without the page number view get spacing only.
        tvPageNumber?.text = pageNumberString

        // Add left padding for even positions / right padding for odd positions.
        // Having this depend on the actual adapterPosition explicitly instead of
        // view indices.
        val startIndex = if (startingPosition % 2 != 0) adapterPosition + 1
        else adapterPosition
        // An odd startingPosition shifts the parity, so the first page always gets left spacing,
        // e.g. start 3 makes position 3 into 4, even, left.
        if (startIndex % 2 == 0) outRect.left = spacing
        else outRect.right = spacing
    }
}
