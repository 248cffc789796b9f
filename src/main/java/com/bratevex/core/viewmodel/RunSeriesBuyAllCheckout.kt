/*
 * Suspends until the orders client buys all remaining items of the subscription, then on the UI
 * thread reports success and closes the checkout screen.
 */
package com.bratevex.core.viewmodel

import android.app.Activity
import com.bratevex.models.room.model.common.ID
import com.bratevex.models.room.model.orders.Order

suspend fun CheckoutViewModel.runSeriesBuyAllCheckout(
    subscription: Order,
    checkoutActivity: Activity,
    completion: (String?) -> Unit
) {
    ordersClient.buyAllRemaining(
        ID(subscription.id)
    ).await()

    checkoutActivity.runOnUiThread {
        completion(null)
        checkoutActivity.finish()
    }
}
