package com.bratevex.core.checkout.subs

/**
 * Completion of SubOptionsSelectedHandler's initializeCheckout. Like SubCheckoutActivity's own
 * call, it has nothing to do: the checkout step reads the new checkout from the view model.
 */
internal class InitCheckoutCallback(private val activity: SubCheckoutActivity) : () -> Unit {
    override fun invoke() {
    }
}
