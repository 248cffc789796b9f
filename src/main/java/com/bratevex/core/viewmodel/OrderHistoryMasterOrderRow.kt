/*
 * Groups the rows under one master order into a MASTER_ORDER row keyed by the master order's id.
 * Equality and hashing cover the master order and the whole nested row list. A change in any child
 * row, as judged by that row's own equals, therefore makes the parent unequal.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.cart.MasterOrder

class OrderHistoryMasterOrderRow(
    val masterOrder: MasterOrder,
    val rows: List<OrderHistoryRow>
) : OrderHistoryRow(masterOrder.id, OrderHistoryRowType.MASTER_ORDER) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderHistoryMasterOrderRow) return false

        if (masterOrder != other.masterOrder) return false
        if (rows != other.rows) return false

        return true
    }

    override fun hashCode(): Int {
        var result = masterOrder.hashCode()
        result = 31 * result + rows.hashCode()
        return result
    }

    override fun toString(): String {
        return "OrderHistoryMasterOrderRow(masterOrder=$masterOrder, rows=$rows)"
    }
}
