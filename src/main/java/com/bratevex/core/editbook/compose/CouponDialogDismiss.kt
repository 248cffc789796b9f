/*
 * Hides the coupon code dialog by setting its shared visibility state to false.
 */
package com.bratevex.core.editbook.compose

import androidx.compose.runtime.MutableState

private class CouponDialogDismiss(
    private val showCouponCodeDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showCouponCodeDialog.value = false
    }
}
