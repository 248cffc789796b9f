/*
 * Row tagged TRACKING that pairs an order with a shipment.
 */
package com.bratevex.core.orderhistory.fragment

import com.bratevex.models.room.model.orders.Order
import com.bratevex.models.room.model.orders.Shipment

data class OrderHistoryDetailsTrackingRow(val order: Order, val shipment: Shipment) : OrderHistoryDetailsRow(OrderHistoryDetailsRowType.TRACKING)
