/*
 * Payment-method callback that passes a non-null selection to the checkout view model and ignores
 * null, so an empty selection changes nothing.
 */
package com.bratevex.core.checkout.subs

import com.bratevex.core.subs.NewCheckoutViewModel
import com.bratevex.models.room.model.payment.PaymentMethod

internal class NullablePaymentMethodSelectHandler(
    private val checkoutViewModel: NewCheckoutViewModel,
) : (PaymentMethod?) -> Unit {
    override fun invoke(it: PaymentMethod?) {
        if (it != null) {
            checkoutViewModel.onPaymentMethodSelect(it)
        }
    }
}
