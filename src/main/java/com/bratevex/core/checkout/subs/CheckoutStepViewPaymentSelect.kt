/*
 * Hands the chosen payment method to the view model. Unlike the address selector, it makes no
 * onExpandClick call of its own.
 */
package com.bratevex.core.checkout.subs

import com.bratevex.core.subs.NewCheckoutViewModel
import com.bratevex.models.room.model.payment.PaymentMethod

class CheckoutStepViewPaymentSelect(private val checkoutViewModel: NewCheckoutViewModel) : (PaymentMethod) -> Unit {
    override fun invoke(method: PaymentMethod) {
        checkoutViewModel.onPaymentMethodSelect(method)
    }
}
