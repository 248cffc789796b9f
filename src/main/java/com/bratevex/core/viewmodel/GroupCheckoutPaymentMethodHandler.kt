/*
 * Adapts a nullable group-checkout callback into one that forwards only its payment method,
 * passing null when the checkout itself is null.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.models.room.model.payment.PaymentMethod

internal class GroupCheckoutPaymentMethodHandler(private val completion: (PaymentMethod?) -> Unit) :
    (GroupCheckout?) -> Unit {
    override fun invoke(checkout: GroupCheckout?) {
        completion(checkout?.paymentMethod)
    }
}
