/*
 * Base for order history rows, carrying an order id and a row type.
 */
package com.bratevex.core.viewmodel

open class OrderHistoryRow(val orderId: Long, val type: OrderHistoryRowType) {

    override fun equals(other: Any?): Boolean {
        // Matches any row with the same order id, whatever its type or subclass.
        return other is OrderHistoryRow && other.orderId == orderId
    }

    override fun hashCode(): Int {
        return orderId.hashCode()
    }
}
