/*
 * Smooth scroller that aligns the target item's top with the list's top when scrolling vertically.
 */
package com.bratevex.core.editbook

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class CustomBookSmoothScroller(
    context: Context?
) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int {
        return LinearSmoothScroller.SNAP_TO_START
    }
}
