/*
 * Forwards each picked payment method straight to onPaymentMethodSelect and does nothing else.
 */
package com.bratevex.core.checkout.subs

import com.bratevex.models.room.model.payment.PaymentMethod

class PaymentMethodClick(val onPaymentMethodSelect: (PaymentMethod) -> Unit) :
    (PaymentMethod) -> Unit {
    operator override fun invoke(paymentMethod: PaymentMethod) {
        onPaymentMethodSelect(paymentMethod)
    }
}
