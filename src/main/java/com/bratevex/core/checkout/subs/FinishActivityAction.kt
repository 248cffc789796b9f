/*
 * Callback that closes the subscription add-payment activity when invoked.
 */
package com.bratevex.core.checkout.subs

internal class FinishActivityAction(
    private val activity: SubAddPaymentActivity,
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
