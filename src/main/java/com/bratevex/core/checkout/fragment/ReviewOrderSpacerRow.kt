/*
 * Review list row typed SPACER, carrying its dp value as a Float.
 */
package com.bratevex.core.checkout.fragment

data class ReviewOrderSpacerRow(val dp: Float) : ReviewOrderRow(ReviewOrderRowType.SPACER)
