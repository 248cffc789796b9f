/*
 * Stores the received prices on the fragment, then calls updateDetailsAndPrice so it works from
 * them.
 */
package com.bratevex.fragment

import com.bratevex.models.room.model.products.Prices

internal class PricesHandler(private val fragment: CustomBookFragment) : (Prices) -> Unit {

    override fun invoke(prices: Prices) {
        fragment.prices = prices
        fragment.updateDetailsAndPrice()
    }
}
