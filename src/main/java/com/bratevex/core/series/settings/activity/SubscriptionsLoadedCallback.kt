/*
 * Stores loaded subscriptions and treats the first as current, refetches prices when their user
 * market differs, marks subscriptions loaded and calls updateLoading.
 */
package com.bratevex.core.series.settings.activity

import com.bratevex.models.room.model.orders.Order

internal class SubscriptionsLoadedCallback(
    private val activity: SeriesSettingsActivity,
    private val completion: (() -> Unit)?
) : (List<Order>) -> Unit {
    override fun invoke(subscriptions: List<Order>) {
        activity.subscriptions = subscriptions
        // An empty list gives a null order and a null market id.
        val currentOrder: Order? = subscriptions.firstOrNull()
        val userMarketId = currentOrder?.userMarket?.id
        // Reload prices when the loaded prices belong to another user market
        if (activity.prices?.userMarket?.id != userMarketId) {
            // If both market ids are null, they compare equal and nothing is fetched. The price
            // callback reuses the completion, so updateLoading runs again.
            activity.checkoutViewModel.getPrices(activity, userMarketId?.toLong(), PricesLoadedCallback(activity, completion))
        }
        activity.seriesSettingsLoaded.subscription = true
        activity.updateLoading(completion)
    }
}
