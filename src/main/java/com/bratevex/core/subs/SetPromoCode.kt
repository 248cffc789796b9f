/*
 * Looks up a coupon code, stores the result and reports the resulting code and any error.
 */
package com.bratevex.core.subs

internal suspend fun setPromoCode(
    model: NewCheckoutViewModel,
    code: String?,
    onComplete: (code: String?, error: String?) -> Unit
) {
    if (code != null) {
        val (data, error) = model.checkoutRepo.getCouponCode(code)
        // If the lookup returns null data, null is stored, as in the null-code branch.
        model.checkoutRepo.setCouponCode(data)
        onComplete(data?.code, error)
    } else {
        model.checkoutRepo.setCouponCode(null)
        onComplete(null, null)
    }

}
