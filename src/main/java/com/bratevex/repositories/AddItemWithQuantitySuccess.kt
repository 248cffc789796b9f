/*
 * A callable that takes an added item, sets that item's quantity in the given cart through the
 * repository, and forwards the repository's boolean result to completion.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.cart.ShoppingCartItem

internal class AddItemWithQuantitySuccess(
    private val repository: CartRepository,
    private val cartId: Long,
    private val quantity: Int,
    private val completion: (Boolean) -> Unit
) : (ShoppingCartItem) -> Unit {
    override fun invoke(item: ShoppingCartItem) = repository.setItemQuantity(cartId, item.id, quantity) {
        completion(it)
    }
}
