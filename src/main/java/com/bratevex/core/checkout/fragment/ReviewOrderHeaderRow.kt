package com.bratevex.core.checkout.fragment

/**
 * A header line of the review list; the row type is always HEADER.
 */
data class ReviewOrderHeaderRow(val text: String) : ReviewOrderRow(ReviewOrderRowType.HEADER)
