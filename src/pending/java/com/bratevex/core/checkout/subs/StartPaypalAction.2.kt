package com.bratevex.core.checkout.subs

/**
 * Hands control to the activity to start adding a PayPal account.
 */
class StartPaypalAction(private val activity: SubAddPaymentActivity) : () -> Unit {
    override fun invoke() {
        activity.startAddPaypal()
    }
}
