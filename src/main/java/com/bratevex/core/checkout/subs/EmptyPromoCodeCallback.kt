/*
 * Promo code callback that ignores both the code and the error.
 */
package com.bratevex.core.checkout.subs

class EmptyPromoCodeCallback : Function2<String?, String?, Unit> {
    override fun invoke(code: String?, error: String?) {
    }
}
