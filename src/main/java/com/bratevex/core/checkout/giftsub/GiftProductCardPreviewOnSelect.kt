/*
 * Select callback that ignores its product and does nothing, for card previews.
 */
package com.bratevex.core.checkout.giftsub

import com.bratevex.models.room.model.products.ProductProperties

private object GiftProductCardPreviewOnSelect : (ProductProperties) -> Unit {
    override fun invoke(properties: ProductProperties) {
    }
}
