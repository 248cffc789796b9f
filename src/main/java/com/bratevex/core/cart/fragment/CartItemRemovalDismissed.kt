package com.bratevex.core.cart.fragment

import com.bratevex.core.utility.DispatchGroup
import com.bratevex.models.room.model.cart.ShoppingCartItem

/**
 * Runs once a staged cart item has been removed: leaves the [dispatchGroup] and drops the
 * item from the fragment's deleted cart items.
 */
internal class CartItemRemovalDismissed(private val dispatchGroup: DispatchGroup, private val fragment: CartFragment, private val cartItem: ShoppingCartItem): (String?) -> Unit {
    override fun invoke(toastKey: String?) {
        // The toastKey argument is ignored. Each call leaves the group once, so it should fire
        // once per staged item.
        dispatchGroup.leave()
        fragment.deletedCartItems.remove(cartItem)
    }
}
