/*
 * Turns a payment-method result into a Boolean completion call, where a null error string means
 * success.
 */
package com.bratevex.core.cart.fragment

internal class GooglePayPaymentMethodResultHandler constructor(
        private val complete: (success: Boolean) -> Unit,
) : (String?) -> Unit {

    override fun invoke(error: String?) {
        complete(error == null)
    }
}
