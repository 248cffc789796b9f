/*
 * Callback that opens the coupon code dialog by setting the shared MutableState flag to true.
 */
package com.bratevex.core.series.activity

import androidx.compose.runtime.MutableState

internal class SingleVolumeReviewOrderActivityReviewOrderView315141(private val showCouponCodeDialog: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        showCouponCodeDialog.value = true
    }

}
