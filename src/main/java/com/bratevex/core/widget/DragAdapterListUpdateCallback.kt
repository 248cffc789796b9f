/*
 * Relays list diff results to a DraggableAdapter: each insert, remove, move or change is first
 * described in a message to the adapter's onChangeDispatched, then forwarded to the matching
 * RecyclerView notify call with the same positions, counts and payload.
 */
package com.bratevex.core.widget

import androidx.recyclerview.widget.ListUpdateCallback
import com.bratevex.core.adapter.DraggableAdapter

class DragAdapterListUpdateCallback(private val mAdapter: DraggableAdapter<*, *>) : ListUpdateCallback {

    override fun onInserted(position: Int, count: Int) {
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
        // The payload is passed through untouched so the adapter can do a partial rebind.
        mAdapter.notifyItemRangeChanged(position, count, payload)
    }

}
