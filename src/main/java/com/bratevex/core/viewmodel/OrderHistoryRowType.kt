/*
 * Kinds of rows an order history list can hold, stored in OrderHistoryRow.type.
 */
package com.bratevex.core.viewmodel

enum class OrderHistoryRowType {
    GROUP, ACCESSORY, GIFT_CARD, MASTER_ORDER, EMPTY
}
