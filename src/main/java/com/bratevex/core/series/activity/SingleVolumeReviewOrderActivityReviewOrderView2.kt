/*
 * Composable body of the coupon dialog, a CouponCodeView whose add action does nothing and whose
 * dismiss action clears the dialog flag.
 */
package com.bratevex.core.series.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.bratevex.core.editbook.compose.CouponCodeView

internal class SingleVolumeReviewOrderActivityReviewOrderView2(private val showCouponCodeDialog: MutableState<Boolean>) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CouponCodeView(
            CouponCodeAddedNoOp,
            remember { CouponCodeDialogDismiss(showCouponCodeDialog) }
        )
    }

}
