/*
 * Product row that shows only while its bookType is selected; the adapter compares product with
 * selectedProduct to mark it.
 */
package com.bratevex.core.chatfeed.adapter

internal data class ChatFeedProductProductRow(
    val bookType: ChatFeedProductBookType,
    val product: ChatFeedProduct,
    val name: String,
    val pricePrefix: ChatFeedProductPricePrefix,
    val price: Double,
    val imageResourceId: Int,
): ChatFeedProductRow(
    type = ChatFeedProductRowType.PRODUCT,
)
