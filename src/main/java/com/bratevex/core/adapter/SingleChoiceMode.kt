/*
 * Keeps at most one checked list position, holding RecyclerView.NO_POSITION when nothing is
 * checked.
 */
package com.bratevex.core.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * [ChoiceMode] for single choice.
 */
class SingleChoiceMode : ChoiceMode {

    private var _checkedPosition: Int = RecyclerView.NO_POSITION
    override val checkedPosition: Int
        get() {
            return _checkedPosition
        }

    /**
     * Checking moves the single selection to position. Unchecking clears it only when position is
     * the one checked, so with 3 checked, setChecked(5, false) leaves 3 checked.
     */
    override fun setChecked(position: Int, checked: Boolean) {
        when {
            checked -> _checkedPosition = position
            isChecked(position) -> _checkedPosition = RecyclerView.NO_POSITION
        }
    }

    override fun isChecked(position: Int): Boolean = _checkedPosition== position

    companion object {
        private const val STATE_CHECKED = "checkedPosition"
    }
}
