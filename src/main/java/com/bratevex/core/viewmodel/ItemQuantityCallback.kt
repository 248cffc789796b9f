/*
 * Callback that, given a boolean outcome, reloads the cart and then refetches its items before
 * reporting that outcome.
 */
package com.bratevex.core.viewmodel

import androidx.lifecycle.LifecycleOwner
import com.bratevex.repositories.observeResourceOnce

class ItemQuantityCallback (
    private val model: CheckoutViewModel,
    private val owner: LifecycleOwner,
    private val completion: (error: String?) -> Unit
): (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        model.cartRepository.resumeCart(false).observeResourceOnce(owner) { _ ->
            model.cartRepository.items(shouldFetch = true).observeResourceOnce(owner) {
                // The error depends only on result, not on either reload; false gives
                // genericError.
                completion(if (result) null else model.genericError)
            }
        }
    }
}
