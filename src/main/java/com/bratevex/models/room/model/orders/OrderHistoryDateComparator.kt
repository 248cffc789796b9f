/*
 * Orders order-history entries by their date fields using compareValues, so sorting with it gives
 * ascending date order.
 */
package com.bratevex.models.room.model.orders

import com.bratevex.core.viewmodel.OrderHistoryEntry
import kotlin.comparisons.compareValues

class OrderHistoryDateComparator<T> : Comparator<OrderHistoryEntry> {
    override fun compare(first: OrderHistoryEntry, second: OrderHistoryEntry): Int = compareValues(first.date, second.date)
}
