/*
 * Row tagged PRICE that holds one pricing value.
 */
package com.bratevex.core.orderhistory.fragment

import com.bratevex.models.room.model.products.Pricing

data class OrderHistoryDetailsPriceRow(val price :Pricing) : OrderHistoryDetailsRow(OrderHistoryDetailsRowType.PRICE)
