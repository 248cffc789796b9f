/*
 * Data for one selectable book-type row, always tagged BOOK_TYPE.
 */
package com.bratevex.chatfeed.adapter

data class ChatFeedProductBookTypeRow(
    val bookType: ChatFeedProductBookType,
    val name: String,
    val note: String,
) : ChatFeedProductRow(ChatFeedProductRowType.BOOK_TYPE)
