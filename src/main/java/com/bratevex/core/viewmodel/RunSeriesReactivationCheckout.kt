/*
 * Suspends until the subscription is reactivated, then on the UI thread reports success with null
 * and finishes the checkout activity.
 */
package com.bratevex.core.viewmodel

import android.app.Activity
import com.bratevex.models.room.model.orders.Order

suspend fun CheckoutViewModel.runSeriesReactivationCheckout(
    subscription: Order,
    checkoutActivity: Activity,
    completion: (String?) -> Unit
) {
    ordersClient.activateSubscription(
        subscriptionId = subscription.id
    ).await()

    checkoutActivity.runOnUiThread {
        completion(null)
        checkoutActivity.finish()
    }
}
