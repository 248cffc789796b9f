/*
 * Suspends until the shipment request for the given id completes, then passes the response's
 * shipment, possibly null, to onComplete.
 */
package com.bratevex.models.room.model.orders

import com.bratevex.core.viewmodel.OrderViewModel
import com.bratevex.models.room.model.orders.Shipment

internal suspend fun OrderViewModel.fetchShipment(shipmentId: Long, onComplete: (Shipment?) -> Unit) {
    onComplete(ordersClient.getShipmentAsync(shipmentId).await().shipment)
}
