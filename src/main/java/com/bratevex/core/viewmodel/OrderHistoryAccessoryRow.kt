/*
 * Pairs an order with its optional shipment, product and shipment history as one accessory row,
 * taking its row id and ACCESSORY type from the order.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.orders.Order
import com.bratevex.models.room.model.orders.Shipment
import com.bratevex.models.room.model.orders.ShipmentHistory
import com.bratevex.models.room.model.products.ProductProperties

data class OrderHistoryAccessoryRow(
    val order: Order,
    val shipment: Shipment?,
    val product: ProductProperties,
    val shipmentHistory: List<ShipmentHistory>
) : OrderHistoryRow(
    orderId = order.id,
    type = OrderHistoryRowType.ACCESSORY
)
