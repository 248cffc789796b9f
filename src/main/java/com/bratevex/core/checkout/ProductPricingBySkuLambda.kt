/*
 * Fetches the pricing for one SKU through ProductsViewModel when invoked, and calls onComplete
 * only if a price was found.
 */
package com.bratevex.core.checkout

import com.bratevex.models.room.model.products.Pricing

internal class ProductPricingBySkuLambda(
    private val model: ProductsViewModel,
    private val sku: String,
    private val onComplete: (Pricing) -> Unit
) {
    internal suspend operator fun invoke() {
        val productPricing = model.getProductPricingBySku(sku)
        productPricing ?: return
        onComplete(productPricing)
    }
}
