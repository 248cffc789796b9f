package com.bratevex.core.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that can be put in drag-select mode from a long press, starting at the pressed
 * position.
 */
class DragSelectRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    var isDragSelectActive = false
        private set

    var initialSelection = NO_POSITION
        private set

    fun setDragSelectActive(active: Boolean, initialSelection: Int) {
        isDragSelectActive = active
        this.initialSelection = if (active) initialSelection else NO_POSITION
    }
}
