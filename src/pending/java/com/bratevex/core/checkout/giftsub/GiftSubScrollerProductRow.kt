/*
 * Fills a lazy list with a fixed leading item, one product card per product in reverse order, and
 * a fixed trailing item. The card builder and the content-type function both get the reversed
 * list, so the same index points at the same product in both.
 */
package com.bratevex.core.checkout.giftsub

import androidx.compose.foundation.lazy.LazyListScope

import com.bratevex.models.room.model.products.ProductProperties

private class GiftSubScrollerProductRow(
    private val list: List<ProductProperties>,
    private val activity: GiftSubPickerActivity,
    private val onProductSelected: (ProductProperties) -> Unit,
    private val onLearnMoreSelected: (ProductProperties) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(row: LazyListScope) {
        row.item(content = `ComposableSingletons$GiftSubPickerActivityKt`.`lambda-2`)
        // Reversing puts the last product first. For products A, B and C, the cards appear as C, B
        // and A between the two fixed items.
        val cardList = list.reversed()
        val itemContent = GiftSubScrollerItemContent(
            items = cardList,
            activity = activity,
            onProductSelected = onProductSelected,
            onLearnMoreSelected = onLearnMoreSelected
        )
        // A null key makes the lazy list key items by position. Every content type is null, so all
        // cards count as one type.
        row.items(
            count = cardList.size,
            key = null,
            contentType = GiftSubScrollerContentType(
                contentType = GiftSubScrollerNullType,
                items = cardList
            ),
            itemContent = { index -> with(itemContent) { invoke(index) } }
        )
        row.item(content = `ComposableSingletons$GiftSubPickerActivityKt`.`lambda-3`)
    }
}
