/*
 * Suspends until the orders client returns the order descriptors, then passes that list unchanged
 * to the completion callback.
 */
package com.bratevex.models.room.model.orders

import com.bratevex.core.viewmodel.OrderViewModel
import com.bratevex.models.room.model.orders.OrderDescriptor

internal suspend fun OrderViewModel.loadOrderDescriptors(completion: (List<OrderDescriptor>) -> Unit) {
    completion(ordersClient.getOrderDescriptorsAsync().await())
}
