package com.bratevex.core.checkout.fragment

/**
 * A subheader line of the review list; the row type is always SUBHEADER.
 */
data class ReviewOrderSubheaderRow(val text: String) : ReviewOrderRow(ReviewOrderRowType.SUBHEADER)
