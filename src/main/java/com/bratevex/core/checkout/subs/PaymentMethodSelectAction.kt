/*
 * Forwards a chosen payment method to the checkout view model; a null selection is dropped and the
 * view model is not called.
 */
package com.bratevex.core.checkout.subs

import com.bratevex.core.subs.NewCheckoutViewModel
import com.bratevex.models.room.model.payment.PaymentMethod

class PaymentMethodSelectAction(private val checkoutViewModel: NewCheckoutViewModel) : (PaymentMethod?) -> Unit {
    override fun invoke(method: PaymentMethod?) {
        method?.let { 
            checkoutViewModel.onPaymentMethodSelect(it)
        }
    }
}
