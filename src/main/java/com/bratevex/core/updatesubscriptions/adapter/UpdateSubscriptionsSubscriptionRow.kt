/*
 * Shared base for order rows; the adapter casts rows to it and reads subscription.id for
 * selection.
 */
package com.bratevex.core.updatesubscriptions.adapter

import com.bratevex.models.room.model.orders.Order

@Suppress("KDocMissingDocumentation")
open class UpdateSubscriptionsSubscriptionRow(
    val subscription: Order,
    subscriptionRowType: UpdateSubscriptionsRowType
) : UpdateSubscriptionsRow(
    subscriptionRowType
)
