/*
 * On each cart update, stores the cart on the fragment, rechecks it for errors and redraws, and
 * logs a cart-viewed analytics event for the first non-null cart.
 */
package com.bratevex.core.cart.fragment

import com.bratevex.analytics.Analytics
import com.bratevex.analytics.cart
import com.bratevex.analytics.viewed
import com.bratevex.models.room.model.cart.ShoppingCart

internal class OnActivityCreatedCartHandler constructor(
        private val fragment: CartFragment,
) : (ShoppingCart?) -> Unit {

    override fun invoke(cart: ShoppingCart?) {
        fragment.cart = cart
        fragment.checkCartForErrors()
        fragment.reload()

        cart?.let {
            // OnCreateCartHandler also sets fragment.loaded, so once either handler has logged,
            // neither logs again while the flag stays true.
            if (!fragment.loaded) {
                fragment.loaded = true
                Analytics.log(fragment.requireContext(), Analytics.Event.cart.viewed(firstId = it.id))
            }
        }
    }
}
