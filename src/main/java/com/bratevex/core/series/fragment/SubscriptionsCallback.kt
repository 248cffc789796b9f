/*
 * Stores the loaded subscriptions on the fragment, fetches prices again if needed, and then leaves
 * the dispatch group.
 */
package com.bratevex.core.series.fragment

import com.bratevex.core.utility.DispatchGroup
import com.bratevex.models.room.model.orders.Order

class SubscriptionsCallback(private val fragment: SeriesFragment, private val group: DispatchGroup) :
    (List<Order>) -> Unit {
    override fun invoke(subscriptions: List<Order>) {
        fragment.subscriptions = subscriptions
        // Reload prices when the first subscription's market differs from the loaded one
        val marketId = subscriptions.firstOrNull()?.userMarket?.id
        // Prices are fetched again only if some are already loaded. An empty list gives a null
        // market id, which also forces a fetch when the loaded prices have a market id.
        if (fragment.prices != null && fragment.prices?.userMarket?.id != marketId) {
            fragment.getPrices(marketId?.toLong())
        }
        group.leave()
    }
}
