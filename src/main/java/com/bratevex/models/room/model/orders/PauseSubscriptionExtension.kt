/*
 * Sends a pause request for the subscription and, only if it succeeds, runs completion on the UI
 * thread of the given Activity.
 */
package com.bratevex.models.room.model.orders

import com.bratevex.core.viewmodel.OrderViewModel
import android.app.Activity
import android.content.Context
import com.bratevex.models.room.model.orders.PauseSubscription

internal suspend fun OrderViewModel.pauseSubscription(subscriptionId: Long, context: Context, completion: () -> Unit) {
    val pauseSubscription = PauseSubscription(
            subscriptionId = subscriptionId,
            sendEmail = false,
            message = "Cancelled by user in the app"
    )
    // Any exception from the request ends the call silently, and completion is not invoked.
    try {
        ordersClient.pauseSubscription(pauseSubscription).await()
    } catch (e: Exception) {
        return
    }
    (context as Activity).runOnUiThread { completion() }
}
