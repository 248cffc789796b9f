/*
 * Stores received prices on the fragment without redrawing and, unlike OnCreatePricesHandler,
 * without requesting an estimated price.
 */
package com.bratevex.core.cart.fragment

import com.bratevex.models.room.model.products.Prices

internal class OnActivityCreatedPricesHandler constructor(
        private val fragment: CartFragment,
) : (Prices) -> Unit {

    override fun invoke(prices: Prices) {
        fragment.prices = prices
    }
}
