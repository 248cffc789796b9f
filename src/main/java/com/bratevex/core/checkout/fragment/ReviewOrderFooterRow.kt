package com.bratevex.core.checkout.fragment

/**
 * A footer line of the review list; the row type is always FOOTER.
 */
data class ReviewOrderFooterRow(val text: String) : ReviewOrderRow(ReviewOrderRowType.FOOTER)
