/*
 * Listener for the series subscription picker: adding a subscription asks the fragment to
 * subscribe, and picking one switches the fragment to that order.
 */
package com.bratevex.core.series.fragment

import com.bratevex.core.series.sundry.SeriesSubscriptionPickerListener
import com.bratevex.models.room.model.orders.Order

class ChangeSubscriptionListener(private val fragment: SeriesFragment) : SeriesSubscriptionPickerListener {
    override fun addSubscription() {
        fragment.subscribe(true)
    }

    override fun subscriptionPicked(subscription: Order?) {
        // A null pick does nothing; otherwise the id is stored first, then the data reloads and
        // the view model selects the same order.
        subscription?.let {
            fragment.apply {
                subscriptionId = subscription.id
                reloadData()
                newSeriesViewModel.selectOrder(subscription.id)
            }
        }
    }
}
