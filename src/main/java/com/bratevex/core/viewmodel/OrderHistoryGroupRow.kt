/*
 * Bundles an order with its optional shipment, its group and that shipment's history into one
 * GROUP row keyed by the order's id. Two rows are equal only when all four values match. The hash
 * mixes the same four values, so equal rows hash alike.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.orders.Order
import com.bratevex.models.room.model.orders.Shipment
import com.bratevex.models.room.model.orders.ShipmentHistory

class OrderHistoryGroupRow(
    val order: Order,
    val shipment: Shipment?,
    val group: Group,
    val shipmentHistory: List<ShipmentHistory>
) : OrderHistoryRow(order.id, OrderHistoryRowType.GROUP) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderHistoryGroupRow) return false

        if (order != other.order) return false
        if (shipment != other.shipment) return false
        if (group != other.group) return false
        if (shipmentHistory != other.shipmentHistory) return false

        return true
    }

    override fun hashCode(): Int {
        var result = order.hashCode()
        // A null shipment adds 0, so with an order hash of 1 the result here is 31.
        result = 31 * result + (shipment?.hashCode() ?: 0)
        result = 31 * result + group.hashCode()
        result = 31 * result + shipmentHistory.hashCode()
        return result
    }

    override fun toString(): String {
        return "OrderHistoryGroupRow(order=$order, shipment=$shipment, group=$group, shipmentHistory=$shipmentHistory)"
    }
}
