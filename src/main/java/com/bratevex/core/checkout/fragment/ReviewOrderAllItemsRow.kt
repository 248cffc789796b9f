package com.bratevex.core.checkout.fragment

import com.bratevex.core.checkout.common.OrderItem

/**
 * Every item of the order in one row; the row type is always ALL_ORDER_ITEMS.
 */
data class ReviewOrderAllItemsRow(val items: List<OrderItem>) : ReviewOrderRow(ReviewOrderRowType.ALL_ORDER_ITEMS)
