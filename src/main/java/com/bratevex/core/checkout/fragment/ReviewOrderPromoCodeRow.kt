/*
 * Review list row holding a CouponCode or null, typed PROMO_CODE.
 */
package com.bratevex.core.checkout.fragment

import com.bratevex.models.room.model.codes.CouponCode

data class ReviewOrderPromoCodeRow(val couponCode: CouponCode?) : ReviewOrderRow(ReviewOrderRowType.PROMO_CODE)
