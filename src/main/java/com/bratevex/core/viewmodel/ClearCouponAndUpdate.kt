package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.utils.extension.background

// Pricing failed: drop the coupon, save the checkout and report the error.
internal class ClearCouponAndUpdate(
    private val groupCheckout: GroupCheckout,
    private val viewModel: CheckoutViewModel,
    private val completion: (String?) -> Unit) : (String?) -> Unit {
    override fun invoke(error: String?) {
        // Cleared before the save, so the stored checkout no longer keeps the rejected coupon.
        groupCheckout.couponCode = null
        background(UpdateGroupCheckoutInBackground(viewModel, groupCheckout), PromoCodeUpdateCompletion(completion, error, viewModel))
    }
}
