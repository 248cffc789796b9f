/*
 * Stores the latest cart item list on the fragment and redraws, treating an empty list the same as
 * any other.
 */
package com.bratevex.core.cart.fragment

import com.bratevex.models.room.model.cart.ShoppingCartItem

internal class OnCreateItemsHandler constructor(
        private val fragment: CartFragment,
) : (List<ShoppingCartItem>) -> Unit {

    override fun invoke(value: List<ShoppingCartItem>) {
        fragment.cartItems = value
        fragment.reload()
    }
}
