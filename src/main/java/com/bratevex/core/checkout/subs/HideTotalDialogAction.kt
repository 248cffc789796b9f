/*
 * Sets the given dialog flag to false, hiding the total section dialog.
 */
package com.bratevex.core.checkout.subs

import androidx.compose.runtime.MutableState

/** Hides the total section dialog */
internal class HideTotalDialogAction(
    private val dialogState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        dialogState.value = false
    }
}
