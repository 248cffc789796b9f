package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.orders.Order

/**
 * Sorts orders by ascending id, using the natural ordering of id.
 */
class OrderIdComparator<T> : Comparator<Order> {
  override fun compare(o1: Order, o2: Order): Int {
    return compareValues(o1.id, o2.id)
  }
}

/** The subscription settings rows sort their orders by id (the first is the main subscription). */
typealias OrderComparator = OrderIdComparator<Order>

typealias SubscriptionOrderComparator = OrderIdComparator<Order>
