/*
 * Sets a chosen payment method on a group checkout and saves it locally, with no network call.
 */
package com.bratevex.core.checkout

import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.utils.extension.background

internal class SetPaymentMethodCheckout(
    private val paymentMethod: PaymentMethod,
    private val model: BaseCheckoutViewModel,
    private val completion: (String?) -> Unit
) : (GroupCheckout?) -> Unit {
    override fun invoke(checkout: GroupCheckout?) {
        // When the checkout is null nothing runs and the completion is never called.
        checkout?.also { cartOrderBundle ->
            cartOrderBundle.paymentMethod = paymentMethod
            // The completion receives null from the callback attached to the background checkout
            // update.
            background({ model.groupCheckoutDao.update(cartOrderBundle) }) { completion(null) }
        }
    }
}
