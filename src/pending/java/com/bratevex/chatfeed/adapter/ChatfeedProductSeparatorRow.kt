/*
 * Separator row that carries only the SEPARATOR row type.
 */
package com.bratevex.chatfeed.adapter

class ChatfeedProductSeparatorRow : ChatFeedProductRow(
    type = ChatFeedProductRowType.SEPARATOR,
)
