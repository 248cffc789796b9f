/*
 * Sets the given dialog flag to false, hiding the price alert dialog.
 */
package com.bratevex.core.checkout.subs

import androidx.compose.runtime.MutableState

/** Hides the price alert dialog */
internal class HidePriceAlertAction(
    private val dialogState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        dialogState.value = false
    }
}
