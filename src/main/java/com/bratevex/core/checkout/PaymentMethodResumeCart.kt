/*
 * Asks the cart repository to resume the cart and reports to the completion once the observed
 * resource delivers a result.
 */
package com.bratevex.core.checkout

import androidx.lifecycle.LifecycleOwner
import com.bratevex.repositories.observeResourceOnce

internal class PaymentMethodResumeCart(
    private val model: BaseCheckoutViewModel,
    private val owner: LifecycleOwner,
    private val completion: (String?) -> Unit
) : (Boolean) -> Unit {
    /**
     * When cancel is true the completion gets null; when it is false it gets the model's generic
     * error.
     */
    override fun invoke(cancel : Boolean) {
        model.cartRepository.resumeCart(false).observeResourceOnce(owner) {
            completion(if (cancel) null else model.genericError)
        }
    }
}
