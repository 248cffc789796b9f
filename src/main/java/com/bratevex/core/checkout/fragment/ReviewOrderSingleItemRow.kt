/*
 * Review list row wrapping one single order item, typed ORDER_ITEM.
 */
package com.bratevex.core.checkout.fragment

import com.bratevex.core.checkout.common.MinisSingleOrderItem

data class ReviewOrderSingleItemRow(val orderItem: MinisSingleOrderItem) : ReviewOrderRow(ReviewOrderRowType.ORDER_ITEM)
