/*
 * Wraps a post as the details row in the post details list. Equality and hash go by the post
 * alone, which is the same field the details adapter's diff compares.
 */
package com.bratevex.chatfeed.adapter

import com.bratevex.models.room.model.chatfeed.ChatFeedPost

class ChatFeedPostDetailsRow(val post: ChatFeedPost) : ChatFeedPostRow(ChatFeedPostRowType.DETAILS) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatFeedPostDetailsRow) return false

        if (post != other.post) return false

        return true
    }

    override fun hashCode(): Int {
        return post.hashCode()
    }

    override fun toString(): String {
        return "ChatFeedPostDetailsRow(post=$post)"
    }
}
