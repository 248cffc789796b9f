/*
 * Passes each change from the list differ to the owning adapter in two steps. It first sends a
 * readable description to the adapter's onChangeDispatched hook, then makes the matching
 * notifyItem call with the same positions and counts, and with the payload for changes.
 */
package com.bratevex.utils

import androidx.recyclerview.widget.ListUpdateCallback

class CustomAdapterListUpdateCallback(private val mAdapter: ListAdapterWithCallback<*, *>) :
    ListUpdateCallback {
    override fun onInserted(position: Int, count: Int) {
        // The hook runs before the notify call, so a subclass logging changes sees each one in the
        // order it is dispatched.
        mAdapter.onChangeDispatched("insert at $position, count: $count")
        mAdapter.notifyItemRangeInserted(position, count)
    }

    override fun onRemoved(position: Int, count: Int) {
        mAdapter.onChangeDispatched("remove at $position, count: $count")
        mAdapter.notifyItemRangeRemoved(position, count)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        mAdapter.onChangeDispatched("move from $fromPosition to $toPosition")
        mAdapter.notifyItemMoved(fromPosition, toPosition)
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        mAdapter.onChangeDispatched("change at $position, count: $count")
        mAdapter.notifyItemRangeChanged(position, count, payload)
    }
}
