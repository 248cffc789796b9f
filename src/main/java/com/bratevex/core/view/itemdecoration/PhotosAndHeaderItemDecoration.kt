package com.bratevex.core.view.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration

/**
 * Spacing for the photo grid with its full-width date headers: a header (an item spanning every
 * column) gets no offsets; a photo gets the inner gaps of its column, so the columns are spacing
 * apart with no outer edge, and spacing below it.
 */
class PhotosAndHeaderItemDecoration(
    private val spanCount: Int,
    private val spacing: Int, //px
) : ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val params = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
        if (params.spanSize >= spanCount) return
        val column = params.spanIndex
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        outRect.bottom = spacing
    }
}
