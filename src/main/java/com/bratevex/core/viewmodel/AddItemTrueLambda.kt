/*
 * A predicate on shopping cart items that accepts every item it is given.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.cart.ShoppingCartItem

private object AddItemTrueLambda : (ShoppingCartItem) -> Boolean {
    override operator fun invoke(item: ShoppingCartItem): Boolean = true
}
