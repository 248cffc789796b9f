/*
 * On each cart update, stores the cart on the fragment, rechecks it for errors and redraws, and
 * logs a cart-viewed analytics event for the first non-null cart.
 */
package com.bratevex.core.cart.fragment

import com.bratevex.analytics.Analytics
import com.bratevex.analytics.cart
import com.bratevex.analytics.viewed
import com.bratevex.models.room.model.cart.ShoppingCart

internal class OnCreateCartHandler constructor(
        private val fragment: CartFragment,
) : (ShoppingCart?) -> Unit {

    override fun invoke(cart: ShoppingCart?) {
        fragment.cart = cart
        fragment.checkCartForErrors()
        fragment.reload()

        cart?.let {
            // fragment.loaded is also set by OnActivityCreatedCartHandler, so only the first of
            // the two handlers to see a cart logs the event.
            if (!fragment.loaded) {
                fragment.loaded = true
                Analytics.log(fragment.requireContext(), Analytics.Event.cart.viewed(firstId = it.id))
            }
        }
    }
}
