package com.bratevex.core.checkout.subs

import android.content.Context
import com.bratevex.models.room.model.orders.Order

/**
 * Finishes the order flow when the dialog button is pressed.
 */
internal class OrderCompleteAction(
    private val order: Order?,
    private val activity: SubCheckoutActivity,
    private val context: Context
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        // The button message is ignored; finishing depends only on the order captured on success.
        OrderResultHandler.finishUp(order, activity, context)
    }
}
