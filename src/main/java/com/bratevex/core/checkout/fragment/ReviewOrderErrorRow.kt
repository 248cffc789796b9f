package com.bratevex.core.checkout.fragment

import com.bratevex.models.room.model.cart.CartError

/**
 * One cart error at the top of the review list; the row type is always ERROR.
 */
data class ReviewOrderErrorRow(val error: CartError) : ReviewOrderRow(ReviewOrderRowType.ERROR)
