/*
 * Describes a shipment as a history entry of type SHIPMENT. OrderHistoryEntry receives the
 * shipment's order id and date, not the shipment id.
 */
package com.bratevex.core.viewmodel

import java.util.Date

class OrderHistoryShipmentEntry(
    val shipmentId: Long,
    private val shipmentOrderId: Long,
    private val shipmentDate: Date
) : OrderHistoryEntry(shipmentOrderId, shipmentDate, OrderHistoryType.SHIPMENT) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderHistoryShipmentEntry) return false

        // The shipment id alone is not enough, because order id and date must also match. One
        // shipment id seen with two dates gives unequal entries.
        if (shipmentId != other.shipmentId) return false
        if (shipmentOrderId != other.shipmentOrderId) return false
        if (shipmentDate != other.shipmentDate) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the three compared fields with a factor of 31, so equal entries hash alike.
        var result = shipmentId.hashCode()
        result = 31 * result + shipmentOrderId.hashCode()
        result = 31 * result + shipmentDate.hashCode()
        return result
    }

    override fun toString(): String {
        return "OrderHistoryShipmentEntry(shipmentId=$shipmentId, shipmentOrderId=$shipmentOrderId, shipmentDate=$shipmentDate)"
    }
}
