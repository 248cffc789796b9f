/*
 * Base of every row; type tells the adapter which subclass to cast to.
 */
package com.bratevex.core.chatfeed.adapter

internal open class ChatFeedProductRow(
    val type: ChatFeedProductRowType,
)
