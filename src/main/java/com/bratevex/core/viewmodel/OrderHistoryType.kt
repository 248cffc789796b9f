/*
 * Kinds of order history entries that subclasses hand to OrderHistoryEntry.
 */
package com.bratevex.core.viewmodel

enum class OrderHistoryType {
    MASTER_ORDER, SHIPMENT, ORDER
}
