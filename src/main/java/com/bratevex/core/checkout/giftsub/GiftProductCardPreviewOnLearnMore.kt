/*
 * Learn-more callback that ignores its product and does nothing, for showing a card without
 * behaviour.
 */
package com.bratevex.core.checkout.giftsub

import com.bratevex.models.room.model.products.ProductProperties

private object GiftProductCardPreviewOnLearnMore : (ProductProperties) -> Unit {
    override fun invoke(properties: ProductProperties) {
    }
}
