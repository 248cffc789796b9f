/*
 * Dismiss callback that hides the coupon dialog by clearing the shared Compose state flag.
 */
package com.bratevex.core.series.activity

import androidx.compose.runtime.MutableState

internal class CouponCodeDialogDismiss(private val showCouponCodeDialog: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        showCouponCodeDialog.value = false
    }

}
