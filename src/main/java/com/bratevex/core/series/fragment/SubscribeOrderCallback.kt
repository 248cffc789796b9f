/*
 * Picks a checkout path when the user subscribes or changes a subscription. An existing active
 * order whose product has variable shipping speed goes to buy-all checkout. An existing inactive
 * order goes to reactivation. Everything else, including every new subscription, goes to the
 * general order-click flow.
 */
package com.bratevex.core.series.fragment

import androidx.fragment.app.FragmentActivity
import com.bratevex.core.extension.bratevex.onOrderClick
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.orders.Order

internal class SubscribeOrderCallback(
    private val newSubscription: Boolean,
    private val runFragment: SeriesFragment,
    private val activity: FragmentActivity
) : Function2<Group, Order, Unit> {
    override fun invoke(subscriptionGroup: Group, subscription: Order) {
        if (!newSubscription && subscription.isActive() && subscription.product?.isVariableShippingSpeed == true) {
            runFragment.apply {
                // Marks the fragment to reload on resume so the timeline reflects the result of
                // the checkout.
                reloadOnResume = true
                checkoutViewModel.startSeriesBuyAllCheckout(this@SubscribeOrderCallback.activity, subscriptionGroup, subscription, coverBundle)
            }
        } else if (!newSubscription && !subscription.isActive()) {
            runFragment.apply {
                reloadOnResume = true
                checkoutViewModel.startSeriesReactivationCheckout(this@SubscribeOrderCallback.activity, subscriptionGroup, subscription)
            }
        } else {
            // Also reached for an existing active order without variable shipping speed.
            subscriptionGroup.onOrderClick(null, runFragment.subscriptions, activity, runFragment.paymentsClient, runFragment.app, runFragment.parentFragmentManager)
        }
    }
}
