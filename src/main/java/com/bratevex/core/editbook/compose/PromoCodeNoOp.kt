package com.bratevex.core.editbook.compose

// Ignores the promo code result
internal object PromoCodeNoOp : (String?, String?) -> Unit {
    /**
     * Both arguments are discarded, so calling this has no effect.
     */
    override fun invoke(promoCode: String?, promoError: String?) {
    }
}
