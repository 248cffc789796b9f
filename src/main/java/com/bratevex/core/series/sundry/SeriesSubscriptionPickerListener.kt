/*
 * Callbacks for the subscription picker: a chosen order or null, or an add request.
 */
package com.bratevex.core.series.sundry

import com.bratevex.models.room.model.orders.Order

interface SeriesSubscriptionPickerListener {
    fun subscriptionPicked(order: Order?)
    fun addSubscription()
}
