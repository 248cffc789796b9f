/*
 * Fetches pricing by product id through ProductsViewModel when invoked and calls onComplete with
 * it; a missing price means no callback.
 */
package com.bratevex.core.checkout

import com.bratevex.models.room.model.products.Pricing

internal class ProductPricingLambda(
    private val model: ProductsViewModel,
    private val productId: Long,
    private val onComplete: (Pricing) -> Unit
) {
    internal suspend operator fun invoke() {
        val productPricing = model.getProductPricing(productId)
        productPricing ?: return
        onComplete(productPricing)
    }
}
