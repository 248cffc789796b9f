/*
 * Looks up pricing for each SKU in turn and always calls onComplete with the map, even when the
 * list is empty.
 */
package com.bratevex.core.checkout

import com.bratevex.models.room.model.products.Pricing

internal class ProductsPricingBySkusLambda(
    private val skus: List<String>,
    private val onComplete: (Map<String, Pricing?>) -> Unit,
    private val model: ProductsViewModel
) {
    internal suspend operator fun invoke() {
        val pricingData = mutableMapOf<String, Pricing?>()
        // A SKU with no price maps to null, and a repeated SKU keeps a single key.
        skus.forEach { sku ->
            pricingData[sku] = model.getProductPricingBySku(sku)
        }
        onComplete(pricingData)
    }
}
