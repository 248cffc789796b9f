/*
 * Works like a list adapter whose item list is kept by an AsyncListDiffer, which diffs each
 * submitted list against the current one using the given item callback. Updates go through
 * CustomAdapterListUpdateCallback, so subclasses can override onChangeDispatched to observe each
 * change.
 */
package com.bratevex.utils

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class ListAdapterWithCallback<T, VH : RecyclerView.ViewHolder>  protected constructor
    (diffCallback: DiffUtil.ItemCallback<T>) :
    RecyclerView.Adapter<VH>() {
    private val helper: AsyncListDiffer<T>

    init {
        helper = AsyncListDiffer<T>(
            CustomAdapterListUpdateCallback(this),
            AsyncDifferConfig.Builder(diffCallback).build()
        )
    }

    open fun onChangeDispatched(message: String) {}

    // A null list clears the items, and runnable runs once the new list is committed.
    fun submitList(list: List<T>?, runnable: Runnable? = null) {
        helper.submitList(list, runnable)
    }

    // Out-of-range positions throw, because this indexes the current list directly.
    protected fun getItem(position: Int): T {
        return helper.currentList[position]
    }

    override fun getItemCount(): Int {
        return helper.currentList.size
    }

    val currentList: List<T>
        get() = helper.currentList
}
