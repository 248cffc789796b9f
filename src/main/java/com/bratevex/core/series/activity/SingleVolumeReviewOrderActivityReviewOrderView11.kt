/*
 * Callback that hides the coupon code dialog by setting the shared MutableState flag to false.
 */
package com.bratevex.core.series.activity

import androidx.compose.runtime.MutableState

internal class SingleVolumeReviewOrderActivityReviewOrderView11(private val showCouponCodeDialog: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        showCouponCodeDialog.value = false
    }

}
