/*
 * Handles the result of a send-to-print request, which brings an error message, an optional
 * checkout order and a book id. An error takes priority: it is shown as a toast and onDismiss gets
 * false. Otherwise onDismiss gets true. With an order, its fields are passed to
 * PostSendToPrintActivity, an order-placed event is logged and that activity starts. Without an
 * order, onSentToPrint runs and a sent-to-print event is logged.
 */
package com.bratevex.core.editbook.compose

import android.content.Context
import android.widget.Toast

import androidx.compose.foundation.layout.ColumnScope

import com.bratevex.analytics.Analytics
import com.bratevex.analytics.placed
import com.bratevex.analytics.order
import com.bratevex.analytics.sentToPrint
import com.bratevex.analytics.book
import com.bratevex.core.extension.bratevex.getLocale
import com.bratevex.core.subs.PostSendToPrintActivity
import com.bratevex.models.room.model.orders.SendToPrintCheckoutOrder
import com.bratevex.utils.extension.priceString

import kotlin.Unit

internal class QuickSendToPrintResult(
    private val column: ColumnScope,
    private val context: Context,
    private val onDismiss: (Boolean) -> Unit,
    private val onSentToPrint: () -> Unit,
) : (String?, SendToPrintCheckoutOrder?, Long?) -> Unit {
    override fun invoke(error: String?, order: SendToPrintCheckoutOrder?, bookId: Long?) {
        // The run branch follows only when error is null, because this let block ends in a Unit
        // call and never yields null.
        error?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            onDismiss(false)
        } ?: run {
            onDismiss(true)
            order?.let {
                // The cover comes only from the first item, so an empty item list or any null link
                // in the chain leaves it null, and it is then passed on as an empty string.
                val imageUrl = order.items?.firstOrNull()?.price?.summary?.cover
                val locale = order.price?.userMarket.getLocale(context)

                val intent = PostSendToPrintActivity.newIntent(
                    context,
                    imageUrl ?: "",
                    order.id,
                    order.price?.total?.priceString(locale = locale) ?: "",
                    order.price?.summary?.title ?: "",
                    order.price?.calculatedShippingOption?.estimatedRange ?: "",
                    order.shippingGrade?.name ?: "",
                    order.shippingAddress?.displayString ?: "",
                    order.paymentMethod?.displayString ?: ""
                )

                Analytics.log(context, Analytics.Event.order.placed(firstId = bookId, order = order))
                context.startActivity(intent)
            }
            ?: run {
                onSentToPrint.invoke()
                Analytics.log(context, Analytics.Event.book.sentToPrint(firstId = bookId))
            }
        }
    }
}
