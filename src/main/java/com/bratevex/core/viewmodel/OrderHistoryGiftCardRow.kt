/*
 * Wraps an Order as a GIFT_CARD row keyed by the order's id. Equality and hashing look only at the
 * order, since the row type never varies.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.orders.Order

class OrderHistoryGiftCardRow(
    val order: Order
) : OrderHistoryRow(order.id, OrderHistoryRowType.GIFT_CARD) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderHistoryGiftCardRow) return false

        if (order != other.order) return false

        return true
    }

    override fun hashCode(): Int {
        return order.hashCode()
    }

    override fun toString(): String {
        return "OrderHistoryGiftCardRow(order=$order)"
    }
}
