/*
 * Opens the monthbook subscription confirmation screen once the subscription pre-fetch completes,
 * then closes the checkout activity.
 */
package com.bratevex.core.checkout.subs

import android.content.Context
import com.bratevex.core.confirmation.activity.MonthbookSubscriptionConfirmationActivity
import com.bratevex.models.room.model.orders.Order

/**
 * Callback run after the subscription info is pre-fetched; opens the confirmation screen.
 */
internal class ConfirmationNavigator(
    private val activity: SubCheckoutActivity,
    private val context: Context,
    private val order: Order
) : (Long) -> Unit {
    override fun invoke(value: Long) {
            // The Long passed in becomes the order id, and the group id comes from the captured
            // order.
            activity.startActivity(
                MonthbookSubscriptionConfirmationActivity.newIntent(
                    context = context,
                    groupId = order.groupId,
                    orderId = value
                )
            )

            // Finishing after the start removes checkout from the back stack.
            activity.finish()
    }
}
