/*
 * Row tagged ORDER_ITEM that wraps a single checkout order item.
 */
package com.bratevex.core.orderhistory.fragment

import com.bratevex.core.checkout.common.OrderItem

data class OrderHistoryDetailsOrderItemRow(val orderItem: OrderItem) :
        OrderHistoryDetailsRow(OrderHistoryDetailsRowType.ORDER_ITEM)
