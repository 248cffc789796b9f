/*
 * Function object that launches the card-entry screen for a given payment method, passing along
 * the selected address and cart id.
 */
package com.bratevex.core.checkout.subs

import android.content.Context

import androidx.compose.runtime.State

import com.bratevex.core.checkout.activity.AddCreditCardActivity
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.payment.PaymentMethod

internal class AddCreditCardAction(
    private val context: Context,
    private val selectedAddress: State<Address>,
    private val cartId: State<Long>,
) : (PaymentMethod) -> Unit {
    override fun invoke(method: PaymentMethod) {
        // Both State values are read at invoke time, so the intent gets their current values
        // rather than those held at construction.
        context.startActivity(
            AddCreditCardActivity.newIntent(
                context,
                selectedAddress.value,
                cartId.value,
                method
            )
        )
    }
}
