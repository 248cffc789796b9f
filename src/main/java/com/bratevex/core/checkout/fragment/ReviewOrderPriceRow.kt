/*
 * Review list row holding a Pricing, possibly null, typed PRICE.
 */
package com.bratevex.core.checkout.fragment

import com.bratevex.models.room.model.products.Pricing

data class ReviewOrderPriceRow(val price: Pricing?) : ReviewOrderRow(ReviewOrderRowType.PRICE)
