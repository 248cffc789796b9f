/*
 * Callback that hands a chosen payment method straight to the checkout view model; it accepts only
 * non-null methods.
 */
package com.bratevex.core.checkout.subs

import com.bratevex.core.subs.NewCheckoutViewModel
import com.bratevex.models.room.model.payment.PaymentMethod

internal class PaymentMethodSelectHandler(
    private val checkoutViewModel: NewCheckoutViewModel,
) : (PaymentMethod) -> Unit {
    override fun invoke(it: PaymentMethod) {
        checkoutViewModel.onPaymentMethodSelect(it)
    }
}
