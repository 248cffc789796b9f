/*
 * A shopping-cart item predicate that accepts every item, because invoke always returns true.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.cart.ShoppingCartItem

object GroupInCartFilter: (ShoppingCartItem) -> Boolean {

    override fun invoke(item: ShoppingCartItem): Boolean {
        return true
    }
}
