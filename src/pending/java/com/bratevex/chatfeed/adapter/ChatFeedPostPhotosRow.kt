/*
 * Wraps a post and its optionally focused photo as a row of type PHOTOS, with value equality so
 * that two rows are equal only when both the post and the photo are equal.
 */
package com.bratevex.chatfeed.adapter

import com.bratevex.models.room.model.chatfeed.ChatFeedPhoto
import com.bratevex.models.room.model.chatfeed.ChatFeedPost

class ChatFeedPostPhotosRow constructor(
    val post: ChatFeedPost, val photo: ChatFeedPhoto?
) : ChatFeedPostRow(ChatFeedPostRowType.PHOTOS) {

    // region Implements 'Any'

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatFeedPostPhotosRow) return false

        if (post != other.post) return false
        if (photo != other.photo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = post.hashCode()
        // A null photo adds 0, so rows holding the same post and no photo get the same hash.
        result = 31 * result + (photo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ChatFeedPostPhotosRow(post=$post, photo=$photo)"
    }

    // endregion
}
