/*
 * Sets the given dialog flag to true, making the total section dialog appear.
 */
package com.bratevex.core.checkout.subs

import androidx.compose.runtime.MutableState

/** Shows the total section dialog */
internal class ShowTotalDialogAction(
    private val dialogState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        dialogState.value = true
    }
}
