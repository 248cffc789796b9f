package com.bratevex.core.checkout.fragment

/** Has button with tap action callback */
data class ReviewOrderButtonRow(
    val title: String,
    val block: () -> Unit,
) : ReviewOrderRow(
    ReviewOrderRowType.BUTTON
)
