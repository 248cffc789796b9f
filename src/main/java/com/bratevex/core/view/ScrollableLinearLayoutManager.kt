/*
 * Vertical LinearLayoutManager whose vertical scrolling can be switched off at runtime through
 * setScrollable.
 */
package com.bratevex.core.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class ScrollableLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {
    /**
     * Starts true, so scrolling behaves normally until it is switched off.
     */
    private var isScrollable = true

    fun setScrollable(isScrollable: Boolean) {
        this.isScrollable = isScrollable
    }

    override fun canScrollVertically() = super.canScrollVertically() && isScrollable

}
