/*
 * Reports the middle of the fully visible grid items to the fragment's activity listener each time
 * a scroll comes to rest.
 */
package com.bratevex.core.editbook

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CustomBookScrollListener(
    private val gridLayoutManager: GridLayoutManager,
    private val fragment: EditCustomBookFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Once scrolling has stopped, report the middle of the fully visible range
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val minPos = gridLayoutManager.findFirstCompletelyVisibleItemPosition()
            val maxPos = gridLayoutManager.findLastCompletelyVisibleItemPosition()
            // Integer division rounds down: first 3 and last 8 give 5. If no item is fully
            // visible, both positions are RecyclerView.NO_POSITION (-1), so -1 is reported.
            val middlePos = (minPos + maxPos) / 2
            // Nothing is reported while the activity listener is null.
            fragment.activityListener?.setMiddlePosition(middlePos)
        }
    }
}
