/*
 * Reports a shipping-address result as success exactly when the returned error string is null.
 */
package com.bratevex.core.cart.fragment

internal class GooglePayShippingResultHandler constructor(
        private val complete: (success: Boolean) -> Unit,
) : (String?) -> Unit {

    override fun invoke(error: String?) {
        complete(error == null)
    }
}
