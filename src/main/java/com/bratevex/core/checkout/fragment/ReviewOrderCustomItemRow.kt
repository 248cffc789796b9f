package com.bratevex.core.checkout.fragment

import com.bratevex.core.checkout.common.CustomItem

/** A custom order item */
data class ReviewOrderCustomItemRow(
    val customItem: CustomItem,
) : ReviewOrderRow(
    ReviewOrderRowType.CUSTOM
)
