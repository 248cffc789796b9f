/*
 * Stores the received prices on the fragment first, so updateDetailsAndPrice works from them.
 */
package com.bratevex.core.editbook

import com.bratevex.models.room.model.products.Prices

internal class PricesHandler(private val fragment: CustomBookFragment) : (Prices) -> Unit {
    override fun invoke(it: Prices) {
        fragment.prices = it
        fragment.updateDetailsAndPrice()
    }
}
