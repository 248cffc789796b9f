/*
 * Callback that starts the activity's PayPal add flow when invoked.
 */
package com.bratevex.core.checkout.subs

internal class StartPaypalAction(
    private val activity: SubAddPaymentActivity,
) : () -> Unit {
    override fun invoke() {
        activity.startAddPaypal()
    }
}
