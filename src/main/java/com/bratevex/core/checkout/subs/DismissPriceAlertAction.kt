/*
 * Dismiss handler that sets the same visibility flag to false, so it acts just like confirming.
 */
package com.bratevex.core.checkout.subs

import androidx.compose.runtime.MutableState

class DismissPriceAlertAction(private val dialogState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        dialogState.value = false
    }
}
