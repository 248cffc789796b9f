/*
 * Wraps one comment as a row in the post details list. Equality and hash go by the wrapped comment
 * only, so two rows holding equal comments compare equal.
 */
package com.bratevex.chatfeed.adapter

import com.bratevex.models.room.model.chatfeed.ChatFeedPostComment

class ChatFeedPostCommentRow(val comment: ChatFeedPostComment) : ChatFeedPostRow(ChatFeedPostRowType.COMMENT) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatFeedPostCommentRow) return false

        if (comment != other.comment) return false

        return true
    }

    override fun hashCode(): Int {
        return comment.hashCode()
    }

    override fun toString(): String {
        return "ChatFeedPostCommentRow(comment=$comment)"
    }
}
