/*
 * Sets showCouponCodeDialog to false and leaves the coupon code in the view model unchanged.
 */
package com.bratevex.core.editbook.compose

import androidx.compose.runtime.MutableState

private class SendToPrintViewCouponDismiss(
    private val showCouponCodeDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showCouponCodeDialog.value = false
    }
}
