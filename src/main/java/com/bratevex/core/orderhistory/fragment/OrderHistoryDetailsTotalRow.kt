/*
 * Row that holds a pricing value like the price row, but is tagged TOTAL.
 */
package com.bratevex.core.orderhistory.fragment

import com.bratevex.models.room.model.products.Pricing

data class OrderHistoryDetailsTotalRow(val price: Pricing) : OrderHistoryDetailsRow(OrderHistoryDetailsRowType.TOTAL)
