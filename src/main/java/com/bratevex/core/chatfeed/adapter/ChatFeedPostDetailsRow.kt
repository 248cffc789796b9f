/*
 * Details row in the post details list, typed DETAILS.
 */
package com.bratevex.core.chatfeed.adapter

import com.bratevex.models.room.model.chatfeed.ChatFeedPost

data class ChatFeedPostDetailsRow(val post: ChatFeedPost): ChatFeedPostRow(ChatFeedPostRowType.DETAILS)
