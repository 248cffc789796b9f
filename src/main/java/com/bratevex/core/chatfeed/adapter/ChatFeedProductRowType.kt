/*
 * Row kinds; each ordinal also serves as the RecyclerView view type.
 */
package com.bratevex.core.chatfeed.adapter

internal enum class ChatFeedProductRowType {
    HEADING,
    BOOK_TYPE,
    SEPARATOR,
    PRODUCT,
}
