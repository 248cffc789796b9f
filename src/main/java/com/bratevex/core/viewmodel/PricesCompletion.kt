/*
 * Function object that forwards the received prices unchanged to the wrapped completion.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.products.Prices

internal class PricesCompletion(private val completion: (Prices) -> Unit) : (Prices) -> Unit {
    override fun invoke(prices: Prices) {
        completion(prices)
    }
}
