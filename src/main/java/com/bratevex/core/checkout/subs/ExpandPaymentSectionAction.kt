/*
 * Click handler that asks the checkout view model to expand the payment method section of the
 * checkout screen.
 */
package com.bratevex.core.checkout.subs

import com.bratevex.core.subs.NewCheckoutViewModel

class ExpandPaymentSectionAction(private val checkoutViewModel: NewCheckoutViewModel) : () -> Unit {
    override fun invoke() {
        checkoutViewModel.onExpandClick(NewCheckoutViewModel.CheckoutSection.PAYMENT_METHOD)
    }
}
