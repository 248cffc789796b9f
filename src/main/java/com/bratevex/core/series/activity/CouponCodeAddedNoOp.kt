/*
 * Coupon-added callback that takes the entered code and discards it.
 */
package com.bratevex.core.series.activity

internal object CouponCodeAddedNoOp : ((String) -> Unit) {
    override fun invoke(code: String) {
    }

}
