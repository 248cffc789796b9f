/*
 * Binds a product to a learn-more callback, so a card can hand the callback a plain no-argument
 * click action.
 */
package com.bratevex.core.checkout.giftsub

import com.bratevex.models.room.model.products.ProductProperties

private class GiftProductCardLearnMoreAction(
    private val onLearnMoreSelected: (ProductProperties) -> Unit,
    private val properties: ProductProperties
) : () -> Unit {

    /**
     * Always passes the product captured at construction, not whichever product is current when
     * the click happens.
     */
    override fun invoke() {
        onLearnMoreSelected(properties)
    }
}
