/*
 * Describes a master order as a history entry of type MASTER_ORDER. Its id and date go to
 * OrderHistoryEntry, and it carries the ids of the orders it groups.
 */
package com.bratevex.core.viewmodel

import java.util.Date

class OrderHistoryMasterOrderEntry(
    val masterOrderId: Long,
    private val masterOrderDate: Date,
    val orderIds: List<Long>
) : OrderHistoryEntry(masterOrderId, masterOrderDate, OrderHistoryType.MASTER_ORDER) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderHistoryMasterOrderEntry) return false

        if (masterOrderId != other.masterOrderId) return false
        if (masterOrderDate != other.masterOrderDate) return false
        // List equality depends on order, so the same ids in a different sequence make the entries
        // unequal.
        if (orderIds != other.orderIds) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds in the same three fields that equals compares, so equal entries get equal hashes.
        var result = masterOrderId.hashCode()
        result = 31 * result + masterOrderDate.hashCode()
        result = 31 * result + orderIds.hashCode()
        return result
    }

    override fun toString(): String {
        return "OrderHistoryMasterOrderEntry(masterOrderId=$masterOrderId, masterOrderDate=$masterOrderDate, orderIds=$orderIds)"
    }
}
