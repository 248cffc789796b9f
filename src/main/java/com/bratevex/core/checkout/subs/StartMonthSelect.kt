/*
 * Handles a click on one start-month dropdown item. It reports an offset based on the item's
 * position, then closes the dropdown.
 */
package com.bratevex.core.checkout.subs

import androidx.compose.runtime.MutableState

class StartMonthSelect(
    private val index: Int,
    private val monthItems: Array<String>,
    private val onStartMonthSelect: (Int) -> Unit,
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        // The offset counts back from the last item: with 12 items, index 11 gives 0 and index 0
        // gives -11.
        val selectedMonth = index - (monthItems.size - 1)
        onStartMonthSelect(selectedMonth)
        expanded.value = false // Close the dropdown when an item is selected

    }
}
