/*
 * Comment row in the post details list, typed COMMENT.
 */
package com.bratevex.core.chatfeed.adapter

import com.bratevex.models.room.model.chatfeed.ChatFeedPostComment

data class ChatFeedPostCommentRow(val comment: ChatFeedPostComment): ChatFeedPostRow(ChatFeedPostRowType.COMMENT)
