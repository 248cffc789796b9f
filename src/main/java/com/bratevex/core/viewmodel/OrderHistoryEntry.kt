/*
 * Base history entry holding an order id and date, typed ORDER by default.
 */
package com.bratevex.core.viewmodel

import java.util.Date

open class OrderHistoryEntry(
    val orderId: Long,
    val date: Date,
    val type: OrderHistoryType = OrderHistoryType.ORDER
)
