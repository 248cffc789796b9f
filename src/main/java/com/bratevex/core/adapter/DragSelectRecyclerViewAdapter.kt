package com.bratevex.core.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the adapters shown in a [com.bratevex.core.widget.DragSelectRecyclerView]: the
 * subclass says which positions are selected.
 */
abstract class DragSelectRecyclerViewAdapter<VH : RecyclerView.ViewHolder?> : RecyclerView.Adapter<VH>() {

    abstract fun isItemSelected(position: Int): Boolean

    override fun onBindViewHolder(holder: VH & Any, position: Int) {
    }
}
