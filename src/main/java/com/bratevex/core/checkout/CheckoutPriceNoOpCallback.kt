package com.bratevex.core.checkout

/** A (String) -> Unit callback that does nothing */
internal object CheckoutPriceNoOpCallback : (String) -> Unit {

    /**
     * Any error message passed in is dropped; nothing is logged or rethrown.
     */
    override fun invoke(error: String) {
    }
}
