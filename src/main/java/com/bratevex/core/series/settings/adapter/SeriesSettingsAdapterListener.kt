/*
 * Callbacks the adapter hands to subscription rows for adding, choosing and status actions.
 */
package com.bratevex.core.series.settings.adapter

import com.bratevex.models.room.model.orders.Order

interface SeriesSettingsAdapterListener {
    fun addAdditionSubscription()
    fun chooseSubscription()
    fun showStatus(order:Order)
}
