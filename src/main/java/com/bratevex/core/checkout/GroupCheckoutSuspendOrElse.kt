/*
 * When invoked, reports the model's generic error message to the completion callback.
 */
package com.bratevex.core.checkout

internal class GroupCheckoutSuspendOrElse(
    private val completion : (String?) -> Unit,
    private val model: BaseCheckoutViewModel
) : () -> Unit {
    override fun invoke() {
        completion(model.genericError)
    }
}
