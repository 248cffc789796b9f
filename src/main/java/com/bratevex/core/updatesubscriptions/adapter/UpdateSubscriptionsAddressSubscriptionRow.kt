/*
 * Wraps an order as a row with the fixed type ADDRESS_SUBSCRIPTION.
 */
package com.bratevex.core.updatesubscriptions.adapter

import com.bratevex.models.room.model.orders.Order

data class UpdateSubscriptionsAddressSubscriptionRow(private val order: Order) : UpdateSubscriptionsSubscriptionRow(
    order,
    UpdateSubscriptionsRowType.ADDRESS_SUBSCRIPTION
)
