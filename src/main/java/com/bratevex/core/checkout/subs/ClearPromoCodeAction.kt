/*
 * Removes the promo code from the checkout by setting it to null, and ignores the callback's
 * result.
 */
package com.bratevex.core.checkout.subs

import com.bratevex.core.subs.NewCheckoutViewModel

class ClearPromoCodeAction(private val checkoutViewModel: NewCheckoutViewModel) : () -> Unit {
    override fun invoke() {
        checkoutViewModel.setPromoCode(null, EmptyPromoCodeCallback())
    }
}
