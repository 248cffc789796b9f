/*
 * Pauses a subscription through the orders client, then reports the outcome through a completion
 * callback on the UI thread. It uses the subscription passed in, or else the checkout's own. The
 * request runs in the view model's scope. On success, the group's subscription info is refreshed
 * before completion(null) is called. The context is cast to Activity, and on success also to
 * FragmentActivity, so it must be one.
 */
package com.bratevex.core.viewmodel

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.bratevex.core.subs.SubsViewModel
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.models.room.model.orders.Order
import com.bratevex.models.room.model.orders.PauseSubscription
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

internal class PauseSubscriptionAction(private val subscription: Order?, private val model: CheckoutViewModel, private val context: Context, private val completion: (error: String?) -> Unit) : (GroupCheckout?) -> Unit {
    override fun invoke(checkout: GroupCheckout?) {
        val check = checkout ?: return
        // An explicitly passed order wins over the checkout's subscription. If both are null,
        // nothing is sent and completion is never called.
        val sub = subscription ?: check.subscription ?: return

        val request = PauseSubscription(sub.id, true, "Cancelled by user in the app")
        model.viewModelScope.launch {
            try {
                model.ordersClient.pauseSubscription(request).await()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that scope cancellation is not reported to the
                // caller as an error.
                throw e
            } catch (e: Exception) {
                (context as Activity).runOnUiThread {
                    completion(e.message ?: e.toString())
                }
                // A failed request skips the subscription-info refresh and the success callback.
                return@launch
            }
            val ownerActivity = context as FragmentActivity
            val subsVM = ViewModelProvider(ownerActivity).get(SubsViewModel::class.java)
            subsVM.getSubscriptionInfo(check.group.id)

            val mainActivity = context as Activity
            // Completion runs on the UI thread. If the request throws, it is called with the error.
            mainActivity.runOnUiThread {
                completion(null)
            }
        }
    }
}
