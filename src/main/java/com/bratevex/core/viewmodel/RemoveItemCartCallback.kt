/*
 * Removes one item from the received cart, then waits for the cart items to be observed once
 * before reporting null on success or the generic error.
 */
package com.bratevex.core.viewmodel

import androidx.lifecycle.LifecycleOwner
import com.bratevex.models.room.model.cart.ShoppingCart
import com.bratevex.repositories.observeResourceOnce

class RemoveItemCartCallback(
    private val model: CheckoutViewModel,
    private val cartItemId: Long,
    private val owner: LifecycleOwner,
    private val completion: (String?) -> Unit
) : (ShoppingCart?) -> Unit {

    override fun invoke(cart: ShoppingCart?) {
        // With no cart, nothing is removed and completion never runs.
        if (cart == null) return

        model.cartRepository.removeItem(cart.id, cartItemId) { success ->
            model.cartRepository.items().observeResourceOnce(owner) {
                completion(if (success) null else model.genericError)
            }
        }
    }
}
