/*
 * Exposes a group checkout's payment method as a one-argument function, yielding null for a null
 * checkout.
 */
package com.bratevex.core.subs

import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.models.room.model.payment.PaymentMethod

private object CheckoutMethodSelector : Function1<GroupCheckout?, PaymentMethod?> {
    override fun invoke(checkout: GroupCheckout?): PaymentMethod? {
        return checkout?.paymentMethod
    }
}
