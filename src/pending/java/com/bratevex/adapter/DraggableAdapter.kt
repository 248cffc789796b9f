/*
 * Wraps an AsyncListDiffer so subclasses push whole lists through submitList and read rows by
 * position, while list updates go to a DragAdapterListUpdateCallback built around this adapter. On
 * top of the list it keeps selected positions for drag selection. selectRange turns an anchor, the
 * current drag position and the span covered so far into setSelected calls. setSelected updates
 * the selection, redraws the changed rows and reports the new count. Selected positions are plain
 * indices that submitList does not touch.
 */
package com.bratevex.adapter

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.widget.DragAdapterListUpdateCallback

abstract class DraggableAdapter<T : Any, VH : RecyclerView.ViewHolder> protected constructor(
    diffCallback: DiffUtil.ItemCallback<T>
) : RecyclerView.Adapter<VH>() {

    /**
     * currentList, read below, is the list this differ last committed.
     */
    private val helper: AsyncListDiffer<T> = AsyncListDiffer(
        DragAdapterListUpdateCallback(this),
        AsyncDifferConfig.Builder(diffCallback).build()
    )

    protected fun submitList(list: List<T>?) {
        helper.submitList(list)
    }

    /**
     * Returns null rather than throwing when the position is outside the current list.
     */
    protected fun getItem(position: Int): T? {
        return helper.currentList.getOrNull(position)
    }

    override fun getItemCount(): Int = helper.currentList.size

    fun getCurrentList(): MutableList<T> = helper.currentList

    // ------------------------------------
    // Selection logic
    // ------------------------------------

    interface SelectionListener {
        fun onDragSelectionChanged(count: Int)
    }

    private var mSelectionListener: SelectionListener? = null
    /**
     * Starts at -1 so the first report goes out even when the count is zero.
     */
    private var mLastSelectedCount = -1
    private var mSelectedIndices = ArrayList<Int>()
    /**
     * -1 means there is no limit on how many positions can be selected.
     */
    private var mMaxSelectionCount = -1
    private var isDeselecting = false

    private fun fireSelectionListener() {
        if (mLastSelectedCount == mSelectedIndices.size) return
        mLastSelectedCount = mSelectedIndices.size
        mSelectionListener?.onDragSelectionChanged(mLastSelectedCount)
    }

    fun setSelected(index: Int, selected: Boolean) {
        var isSelected = selected
        isSelected = if (isIndexSelectable(index)) isSelected else false
        if (isDeselecting) {
            if (!mSelectedIndices.contains(index)) {
                mSelectedIndices.add(index)
                notifyItemChanged(index)
            }
        } else if (isSelected) {
            if (!mSelectedIndices.contains(index)) {
                // At the limit the position is not added; the early return skips the trailing
                // call, but the count is still reported if it differs from the last report.
                if (mMaxSelectionCount == -1 || mSelectedIndices.size < mMaxSelectionCount) {
                    mSelectedIndices.add(index)
                    notifyItemChanged(index)
                } else {
                    fireSelectionListener()
                    return
                }
            }
        } else {
            if (mSelectedIndices.contains(index)) {
                mSelectedIndices.remove(index)
                notifyItemChanged(index)
            }
        }
        fireSelectionListener()
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Stores the holder on its view so code holding only the itemView can reach the holder;
        // this only happens when overrides call super.
        holder.itemView.tag = holder
    }

    /**
     * With anchor 5, current position 2 and covered span 0..8, positions 2..5 are selected, 0 and
     * 1 are cleared and 6..8 are cleared.
     */
    fun selectRange(originalItem: Int, initialSelection: Int, min: Int, max: Int) {
        // Dragging back onto the anchor clears every position in the covered span except the
        // anchor.
        if (originalItem == initialSelection && !isDeselecting) {
            for (i in min..max) {
                if (i != originalItem) setSelected(i, false)
            }
            fireSelectionListener()
            return
        }
        if (initialSelection < originalItem) {
            for (i in initialSelection..originalItem) {
                setSelected(i, true)
            }
            if (!isDeselecting) {
                if (min > -1 && min < initialSelection) {
                    for (i in min until initialSelection) {
                        if (i != originalItem) setSelected(i, false)
                    }
                }
                if (max > -1 && originalItem + 1 <= max) {
                    for (i in originalItem + 1..max) {
                        setSelected(i, false)
                    }
                }
            }
        } else {
            // Mirrors the branch above: anchor..current is selected, then the span past the
            // current position and before the anchor is cleared.
            for (i in originalItem..initialSelection) {
                setSelected(i, true)
            }
            if (!isDeselecting) {
                if (max > -1 && max > initialSelection) {
                    for (i in initialSelection + 1..max) {
                        if (i != originalItem) setSelected(i, false)
                    }
                }
                if (min > -1 && min < originalItem) {
                    for (i in min until originalItem) {
                        setSelected(i, false)
                    }
                }
            }
        }
        fireSelectionListener()
    }

    open fun onChangeDispatched(message: String) {}
    
    /**
     * Every index is selectable here, so setSelected never turns a select request into a clear.
     */
    fun isIndexSelectable(index: Int): Boolean = true
}
