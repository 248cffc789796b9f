/*
 * Confirm handler that closes the price alert by setting its visibility flag to false.
 */
package com.bratevex.core.checkout.subs

import androidx.compose.runtime.MutableState

class ConfirmPriceAlertAction(private val dialogState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        dialogState.value = false
    }
}
