/*
 * Numbered heading row; a null bookType keeps it visible for every book type.
 */
package com.bratevex.core.chatfeed.adapter

internal data class ChatFeedProductHeadingRow(
    val number: Int,
    val text: String,
    val bookType: ChatFeedProductBookType?,
): ChatFeedProductRow(
    type = ChatFeedProductRowType.HEADING,
)
