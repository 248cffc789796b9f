/*
 * Suspends while the books repository fetches prices for the optional market, then passes the
 * nullable result to onComplete.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.products.Prices

suspend fun CheckoutViewModel.loadPrices(marketId: Long?, onComplete: (Prices?) -> Unit) {
    onComplete.invoke(
        booksRepository.getPricesAsync(
            marketId
        )
    )
}
