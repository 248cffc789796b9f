/*
 * Binds a product to a selection callback and exposes it as a no-argument click action for a
 * product card.
 */
package com.bratevex.core.checkout.giftsub

import com.bratevex.models.room.model.products.ProductProperties

private class GiftProductCardSelectAction(
    private val onProductSelected: (ProductProperties) -> Unit,
    private val properties: ProductProperties
) : () -> Unit {

    /**
     * Forwards the product captured at construction, so each card reports its own product.
     */
    override fun invoke() {
        onProductSelected(properties)
    }
}
