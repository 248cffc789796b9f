/*
 * Activates a subscription order once a group checkout result arrives, then refreshes the group's
 * subscription info. The order comes from the constructor or from the checkout. The activation
 * call is awaited inside the view model's coroutine scope, and its result goes to completion on
 * the UI thread. A failure sends the error text, while success asks SubsViewModel for the group's
 * subscription info and sends null.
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
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

internal class ActivateSubscriptionLambda(
    private val subscription: Order?,
    private val model: CheckoutViewModel,
    private val context: Context?,
    private val completion: (String?) -> Unit
) : (GroupCheckout?) -> Unit {

    override fun invoke(groupCheckout: GroupCheckout?) {

        if (groupCheckout == null) return
        // The constructor's order wins over the checkout's subscription; if both are null, invoke
        // returns and completion is never called.
        val order = subscription ?: groupCheckout.subscription ?: return
        model.apply {
            viewModelScope.launch {
                try {
                    ordersClient.activateSubscription(order.id).await()
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that cancelling the scope is not reported to
                    // completion as an error.
                    throw e
                } catch (e: Exception) {
                    (context as Activity).runOnUiThread {
                        completion(e.message ?: e.toString())
                    }
                    // Ends the coroutine so the success path below does not also call completion.
                    return@launch
                }
                // On success the context must be a FragmentActivity so SubsViewModel can be
                // fetched from it.
                val subsProvider = ViewModelProvider(context as FragmentActivity)
                val subsViewModel = subsProvider.get(SubsViewModel::class.java)
                subsViewModel.getSubscriptionInfo(groupCheckout.group.id)

                (context as Activity).runOnUiThread {
                    completion(null)
                }
            }
        }

    }
}
