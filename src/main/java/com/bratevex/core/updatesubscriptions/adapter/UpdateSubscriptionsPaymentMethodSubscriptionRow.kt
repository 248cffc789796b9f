/*
 * Wraps an order as a row whose fixed PAYMENT_METHOD_SUBSCRIPTION type selects the subscription
 * view holder.
 */
package com.bratevex.core.updatesubscriptions.adapter

import com.bratevex.models.room.model.orders.Order

@Suppress("KDocMissingDocumentation")
data class UpdateSubscriptionsPaymentMethodSubscriptionRow(private val order: Order) : UpdateSubscriptionsSubscriptionRow(
    order,
    UpdateSubscriptionsRowType.PAYMENT_METHOD_SUBSCRIPTION
)
