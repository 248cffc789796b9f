/*
 * Row tagged PROMO that holds one coupon code.
 */
package com.bratevex.core.orderhistory.fragment

import com.bratevex.models.room.model.codes.CouponCode

data class OrderHistoryDetailsPromoRow(val couponCode: CouponCode) : OrderHistoryDetailsRow(OrderHistoryDetailsRowType.PROMO)
