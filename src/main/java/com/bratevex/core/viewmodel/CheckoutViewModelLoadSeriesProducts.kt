/*
 * Suspends while the products repository fetches series products for the group, order and filter,
 * then passes the nullable Subscription to onComplete.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.products.Subscription

suspend fun CheckoutViewModel.loadSeriesProducts(
    groupId: Long,
    orderId: Long?,
    filter: String?,
    onComplete: (response: Subscription?) -> Unit
) {
    onComplete.invoke(productsRepository.getSeriesProducts(groupId, orderId, filter))
}
