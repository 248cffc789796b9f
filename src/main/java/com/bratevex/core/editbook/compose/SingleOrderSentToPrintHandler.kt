/*
 * Turns the result of placing a single order into navigation or an error message. On success with
 * an order, it builds the post-send-to-print intent from the placed order plus the view model's
 * order summary. It then hands that intent to onSentToPrint and leaves launching it to the caller.
 * On failure it shows a long toast.
 */
package com.bratevex.core.editbook.compose

import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.bratevex.core.extension.bratevex.getLocale
import com.bratevex.core.subs.NewCheckoutViewModel
import com.bratevex.core.subs.PostSendToPrintActivity
import com.bratevex.models.room.model.orders.Order
import com.bratevex.utils.extension.priceString

internal class SingleOrderSentToPrintHandler(
    private val context: Context,
    private val orderSummary: NewCheckoutViewModel.OrderSummary,
    private val onSentToPrint: (Intent) -> Unit
) : (Boolean, Order?, String?) -> Unit {
    override fun invoke(success: Boolean, order: Order?, errorMessage: String?) {
        if (success) {
            // A success that carries no order does nothing, with no intent and no toast.
            order?.let { placedOrder ->
                val summary = orderSummary
                // Image, product name and delivery estimate come from the summary given at
                // construction, while id, price, shipping and payment come from the placed order.
                val intent = PostSendToPrintActivity.newIntent(
                    context = context,
                    imageUrl = summary.productImage,
                    orderId = placedOrder.id,
                    amount = placedOrder.product?.price?.priceString(placedOrder.userMarket.getLocale(context)).orEmpty(),
                    productName = summary.productName,
                    shipmentStatus = summary.estimatedDelivery ?: "",
                    shippingOption = placedOrder.shippingOption?.title ?: "Standard Shipping",
                    shippingAddress = placedOrder.shippingAddress?.displayString ?: "",
                    paymentMethod = placedOrder.paymentMethod?.displayString ?: ""
                )
                onSentToPrint(intent)
            }
        } else {
            // On failure the order argument is ignored and only the message is shown.
            Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
        }
    }
}
