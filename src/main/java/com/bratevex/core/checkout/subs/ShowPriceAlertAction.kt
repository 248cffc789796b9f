/*
 * Shows the price alert by setting the dialog's visibility flag to true.
 */
package com.bratevex.core.checkout.subs

import androidx.compose.runtime.MutableState

class ShowPriceAlertAction(private val dialogState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        dialogState.value = true
    }
}
