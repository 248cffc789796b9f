/*
 * Row offering one book-type choice, with display name and note text.
 */
package com.bratevex.core.chatfeed.adapter

internal data class ChatFeedProductBookTypeRow(
    val bookType: ChatFeedProductBookType,
    val name: String,
    val note: String,
): ChatFeedProductRow(
    type = ChatFeedProductRowType.BOOK_TYPE,
)
