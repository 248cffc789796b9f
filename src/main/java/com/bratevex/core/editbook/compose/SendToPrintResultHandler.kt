/*
 * Turns the result of a send-to-print checkout call into user feedback. An error message shows a
 * short toast and reports false to onDismiss. Otherwise onDismiss gets true. A returned order then
 * logs an order-placed event and opens the post-send-to-print screen with that order's details. A
 * missing order logs a book sent-to-print event and shows a success toast.
 */
package com.bratevex.core.editbook.compose

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.ColumnScope
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.book
import com.bratevex.analytics.order
import com.bratevex.analytics.placed
import com.bratevex.analytics.sentToPrint
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.extension.bratevex.getLocale
import com.bratevex.core.subs.PostSendToPrintActivity
import com.bratevex.models.room.model.orders.SendToPrintCheckoutOrder
import com.bratevex.utils.extension.priceString

internal class SendToPrintResultHandler(
    private val columnScope: ColumnScope,
    private val context: Context,
    private val onDismiss: (Boolean) -> Unit
) : (String?, SendToPrintCheckoutOrder?, Long?) -> Unit {
    override fun invoke(errorMessage: String?, order: SendToPrintCheckoutOrder?, bookId: Long?) {
        // The early return keeps a failure from also reporting success or logging analytics, and
        // any non-null message counts as failure even when an order is passed too.
        errorMessage?.let { message ->
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            onDismiss(false)
            return
        }

        // This runs before either branch, so the caller learns of success whether or not an order
        // came back.
        onDismiss(true)

        if (order != null) {
            // Each nullable order field falls back to an empty string, so a missing cover, price
            // or address still yields an intent, and the amount is formatted with the locale of
            // the order's user market.
            val intent = PostSendToPrintActivity.newIntent(
                context,
                imageUrl = order.items?.firstOrNull()?.price?.summary?.cover.orEmpty(),
                orderId = order.id,
                amount = order.price?.total?.priceString(order.price?.userMarket.getLocale(context)).orEmpty(),
                productName = order.price?.summary?.title.orEmpty(),
                shipmentStatus = order.price?.calculatedShippingOption?.estimatedRange.orEmpty(),
                shippingOption = order.shippingGrade?.name.orEmpty(),
                shippingAddress = order.shippingAddress?.displayString.orEmpty(),
                paymentMethod = order.paymentMethod?.displayString.orEmpty(),
            )
            // The order-placed event is logged before the activity is started.
            Analytics.log(
                context,
                Analytics.Event.order.placed(
                    firstId = bookId,
                    order = order,
                )
            )
            context.startActivity(intent)
        } else {
            // With no order returned, only the book id is reported and a generic success toast
            // replaces the order screen.
            Analytics.log(
                context,
                Analytics.Event.book.sentToPrint(firstId = bookId)
            )
            Toast.makeText(
                context,
                Bratevex.app.str(R.string.subs_send_to_print_success),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
