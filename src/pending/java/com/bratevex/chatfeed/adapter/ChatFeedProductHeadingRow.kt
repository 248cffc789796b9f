/*
 * A numbered heading, where a null book type keeps it visible for every choice.
 */
package com.bratevex.chatfeed.adapter

data class ChatFeedProductHeadingRow(
    val number: Int,
    val text: String,
    val bookType: ChatFeedProductBookType?,
) : ChatFeedProductRow(ChatFeedProductRowType.HEADING)
