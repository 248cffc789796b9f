/*
 * Opens the add-credit-card screen when a payment method is picked. It passes along the address
 * and cart id set at construction, together with the picked method.
 */
package com.bratevex.core.checkout.subs

import android.content.Context

import com.bratevex.core.checkout.activity.AddCreditCardActivity
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.payment.PaymentMethod

class AddCreditCardOnSelect(
    private val context: Context,
    private val selectedAddress: Address?,
    private val cartId: Long?
) :
    (PaymentMethod)
    -> Unit {
    operator override fun invoke(paymentMethod: PaymentMethod) {
        // The address and cart id may both be null, and are handed to the intent builder as they
        // are.
        context.startActivity(
            AddCreditCardActivity.newIntent(
                context,
                selectedAddress,
                cartId,
                paymentMethod
            )
        )
    }
}
