/*
 * A no-argument function value that asks the checkout view model to expand the payment method
 * section.
 */
package com.bratevex.core.checkout.subs

import com.bratevex.core.subs.NewCheckoutViewModel

class  CheckoutStepViewPaymentExpand(private val checkoutViewModel: NewCheckoutViewModel) : () -> Unit {
    override fun invoke() {
        checkoutViewModel.onExpandClick(NewCheckoutViewModel.CheckoutSection.PAYMENT_METHOD)
    }
}
