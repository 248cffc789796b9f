/*
 * After a gift-note update, observes the active cart once without fetching, then reports null on
 * success or the generic error.
 */
package com.bratevex.core.viewmodel

import androidx.lifecycle.LifecycleOwner
import com.bratevex.repositories.observeResourceOnce

class SetGiftNoteCallback(
    private val model: CheckoutViewModel,
    private val owner: LifecycleOwner,
    private val completion: (String?) -> Unit
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        model.cartRepository.activeCart(shouldFetch = false).observeResourceOnce(owner) {
            completion(if (success) null else model.genericError)
        }
    }
}
