/*
 * A product choice tied to one book type, shown only while that type is selected.
 */
package com.bratevex.chatfeed.adapter

data class ChatFeedProductProductRow(
    val bookType: ChatFeedProductBookType,
    val product: ChatFeedProduct,
    val name: String,
    val pricePrefix: ChatFeedProductPricePrefix,
    val price: Double,
    val imageResourceId: Int,
) : ChatFeedProductRow(ChatFeedProductRowType.PRODUCT)
