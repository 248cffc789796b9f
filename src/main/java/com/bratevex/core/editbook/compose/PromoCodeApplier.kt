/*
 * Applies an entered promo code through the checkout view model, then hides the coupon dialog.
 */
package com.bratevex.core.editbook.compose

import androidx.compose.runtime.MutableState
import com.bratevex.core.subs.NewCheckoutViewModel

private class PromoCodeApplier(
    private val viewModel: NewCheckoutViewModel,
    private val showCouponCodeDialog: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(code: String) {
        // PromoCodeNoOp discards the code and error the view model reports, so no result reaches
        // this handler.
        viewModel.setPromoCode(code, PromoCodeNoOp)
        showCouponCodeDialog.value = false
    }
}
