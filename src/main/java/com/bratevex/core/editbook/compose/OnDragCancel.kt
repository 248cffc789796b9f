/*
 * Cancellation callback that clears the accumulated offset and the dragged index and leaves the
 * hovered index as it is.
 */
package com.bratevex.core.editbook.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntOffset

class OnDragCancel(
    private val calculatedOffset: MutableState<IntOffset>,
    private val currentIndexOfDraggedItem: MutableState<Int?>
) : () -> Unit {
    override fun invoke() {
        calculatedOffset.value = IntOffset.Zero
        currentIndexOfDraggedItem.value = null
    }
}
