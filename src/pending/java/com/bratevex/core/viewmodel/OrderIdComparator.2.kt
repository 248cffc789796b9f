package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.orders.Order

/**
 * Sorts orders by ascending order id.
 */
class OrderIdComparator<T> : Comparator<Order> {
    override fun compare(first: Order, second: Order): Int {
        // compareValues compares ids without subtracting them, so large ids cannot overflow.
        return compareValues(first.id, second.id)
    }
}
