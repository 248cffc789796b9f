/*
 * Subscription row tagged SUBSCRIPTION; the adapter binds its Order to the subscription holder.
 */
package com.bratevex.core.series.adapter

import com.bratevex.models.room.model.orders.Order

data class SeriesSubscriptionRow(
    val subscription: Order
) : SeriesRow(SeriesRowType.SUBSCRIPTION)
