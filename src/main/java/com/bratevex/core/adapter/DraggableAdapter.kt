/*
 * Shows a list that AsyncListDiffer compares off the main thread, sending its updates through
 * DragAdapterListUpdateCallback, and tracks which positions a drag has selected. A drag calls
 * selectRange with its current and previous range. selectRange calls setSelected for each index:
 * indices in the current range are selected and those of the previous range that fall outside it
 * are deselected. setSelected keeps mSelectedIndices free of duplicates and refreshes each changed
 * row. fireSelectionListener reports the count only when it differs from the last one reported.
 */
package com.bratevex.core.adapter

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.widget.DragAdapterListUpdateCallback

abstract class DraggableAdapter<T : Any, VH : RecyclerView.ViewHolder>(diffCallback: DiffUtil.ItemCallback<T>)
    : RecyclerView.Adapter<VH>() {

    private var isDeselecting = false
    private var mSelectionListener: SelectionListener? = null
    /**
     * Starts at -1, so the first fire always reports, even a count of zero.
     */
    private var mLastSelectedCount = -1
    /**
     * -1 means there is no cap; otherwise no new index is added once the list holds this many.
     */
    private var mMaxSelectionCount = -1
    private var mSelectedIndices = ArrayList<Int>()

    private val helper = AsyncListDiffer(
        DragAdapterListUpdateCallback(this),
        AsyncDifferConfig.Builder(diffCallback).build()
    )

    protected fun submitList(list: List<T>?) {
        helper.submitList(list)
    }

    /**
     * Returns null rather than throwing when the position is outside the current list.
     */
    protected fun getItem(position: Int): T? = helper.currentList.getOrNull(position)
    override fun getItemCount(): Int = helper.currentList.size

    interface SelectionListener {
        fun onDragSelectionChanged(count: Int)
    }

    fun getCurrentList(): List<T> = helper.currentList

    private fun fireSelectionListener() {
        if (mLastSelectedCount == mSelectedIndices.size) return

        mLastSelectedCount = mSelectedIndices.size
        mSelectionListener?.onDragSelectionChanged(mLastSelectedCount)
    }

    fun isIndexSelectable(index: Int): Boolean = true

    fun setSelected(index: Int, selected: Boolean) {
        var _selected = selected

        if (!isIndexSelectable(index)) _selected = false

        // While isDeselecting is set, every call adds the index whatever selected says, and the
        // cap is not checked.
        if (isDeselecting) {
            if (!mSelectedIndices.contains(index)) {
                mSelectedIndices.add(index)
                notifyItemChanged(index)
            }
        } else if (_selected) {
            if (!mSelectedIndices.contains(index)) {
                // With a cap of 3 and 3 indices held, a fourth index is ignored and only the
                // listener check runs.
                if (mMaxSelectionCount != -1 && mSelectedIndices.size >= mMaxSelectionCount) {
                    fireSelectionListener()
                    return
                }

                mSelectedIndices.add(index)
                notifyItemChanged(index)
            }
        } else {
            if (mSelectedIndices.contains(index)) {
                // Kotlin resolves remove(Int) on this list to removing the value, not the element
                // at that position.
                mSelectedIndices.remove(index)
                notifyItemChanged(index)
            }
        }

        fireSelectionListener()
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // The tag lets code holding only the item view get back to its holder.
        holder.itemView.tag = holder
    }

    // Selects the current drag range and deselects indices of the previous range that fell outside it
    fun selectRange(firstIndex: Int, lastIndex: Int, prevFirstIndex: Int, prevLastIndex: Int) {
        // When the drag covers a single index, every other index of the previous range is cleared.
        if (firstIndex == lastIndex && !isDeselecting) {
            for (i in prevFirstIndex..prevLastIndex) {
                if (i != firstIndex) setSelected(i, false)
            }
            fireSelectionListener()
            return
        }

        // Backward drag. With first 5, last 2 and previous range 1..7, indices 2..5 are selected,
        // 1 is cleared by the first loop and 6..7 by the second.
        if (lastIndex < firstIndex) {
            for (i in lastIndex..firstIndex) {
                setSelected(i, true)
            }
            if (!isDeselecting) {
                if (prevFirstIndex > -1 && prevFirstIndex < lastIndex) {
                    for (i in prevFirstIndex until lastIndex) {
                        if (i == firstIndex) continue
                        setSelected(i, false)
                    }
                }
                if (prevLastIndex > -1) {
                    // If prevLastIndex is not above firstIndex, this range is empty and nothing is
                    // cleared.
                    for (i in firstIndex + 1..prevLastIndex) {
                        setSelected(i, false)
                    }
                }
            }
        } else {
            // Forward drag. With first 2, last 5 and previous range 0..8, indices 2..5 are
            // selected, 6..8 are cleared and then 0..1 are cleared.
            for (i in firstIndex..lastIndex) {
                setSelected(i, true)
            }
            if (!isDeselecting) {
                if (prevLastIndex > -1 && prevLastIndex > lastIndex) {
                    for (i in lastIndex + 1..prevLastIndex) {
                        if (i != firstIndex) setSelected(i, false)
                    }
                }
                if (prevFirstIndex > -1) {
                    for (i in prevFirstIndex until firstIndex) {
                        setSelected(i, false)
                    }
                }
            }
        }
        fireSelectionListener()
    }

    /**
     * Subclasses may override this; by default it does nothing.
     */
    open fun onChangeDispatched(message: String) {}
}
