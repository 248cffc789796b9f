/*
 * Stores received prices on the fragment and, until EstimatedPriceCallback has set
 * hasCheckedEstimatedPrice, asks the view model for an estimated price on each price update.
 */
package com.bratevex.core.cart.fragment

import com.bratevex.models.room.model.products.Prices

internal class OnCreatePricesHandler constructor(
        private val fragment: CartFragment,
) : (Prices) -> Unit {

    override fun invoke(prices: Prices) {
        fragment.prices = prices

        if (!fragment.hasCheckedEstimatedPrice) {
            fragment.viewModel.getEstimatedPrice(
                    onComplete = EstimatedPriceCallback(fragment)
            )
        }
    }
}
