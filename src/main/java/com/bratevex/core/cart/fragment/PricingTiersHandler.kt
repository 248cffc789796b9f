/*
 * Records a cart item's pricing tiers, which may be null, as a tuple with no book or cover, then
 * leaves a dispatch group that this class never enters itself.
 */
package com.bratevex.core.cart.fragment

import com.bratevex.core.cart.fragment.CartFragment.CartItemTuple
import com.bratevex.core.utility.DispatchGroup
import com.bratevex.models.room.model.cart.ShoppingCartItem
import com.bratevex.models.room.model.products.PricingTier

class PricingTiersHandler(private val cartItemTuples: MutableList<CartItemTuple>, private val cartItem: ShoppingCartItem, private val dispatchGroup: DispatchGroup) : Function1<List<PricingTier>?, Unit> {
override fun invoke(pricingTiers: List<PricingTier>?) {

        cartItemTuples.add(CartItemTuple(cartItem, null, null, pricingTiers))
        // The leave comes after the add, so the tuple is already in the list when the group is
        // released.
        dispatchGroup.leave()
    }
}
