/*
 * Draws one product card in a lazy list row by looking up the product at the given position. The
 * activity draws the card and gets both callbacks unchanged, so selecting or asking for more on
 * any card goes through the same two handlers.
 */
package com.bratevex.core.checkout.giftsub

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.bratevex.models.room.model.products.ProductProperties

internal class GiftSubScrollerItemContent(
    private val items: List<ProductProperties>,
    private val activity: GiftSubPickerActivity,
    private val onProductSelected: (ProductProperties) -> Unit,
    private val onLearnMoreSelected: (ProductProperties) -> Unit
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must be within items. The caller builds this class from the same list it
        // counts, so indices stay in range.
        val productCardInfo = items[index]
        activity.GiftProductCard(
            properties = productCardInfo,
            onProductSelected = onProductSelected,
            onLearnMoreSelected = onLearnMoreSelected,
        )
    }
}
