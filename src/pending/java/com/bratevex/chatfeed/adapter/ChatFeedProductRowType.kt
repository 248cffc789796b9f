/*
 * Row kinds whose ordinal doubles as the RecyclerView view type, so reordering entries changes the
 * view type numbers.
 */
package com.bratevex.chatfeed.adapter

enum class ChatFeedProductRowType {
    HEADING,
    BOOK_TYPE,
    SEPARATOR,

    PRODUCT,
}
