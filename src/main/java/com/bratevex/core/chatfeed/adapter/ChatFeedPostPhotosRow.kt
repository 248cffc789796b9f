/*
 * Wraps one post and its selected photo as a PHOTOS row. Equality and hash are based on those two
 * values, so rows built from equal data compare equal.
 */
package com.bratevex.core.chatfeed.adapter

import com.bratevex.models.room.model.chatfeed.ChatFeedPhoto
import com.bratevex.models.room.model.chatfeed.ChatFeedPost

class ChatFeedPostPhotosRow protected constructor() :
        ChatFeedPostRow(ChatFeedPostRowType.PHOTOS) {

    constructor(post: ChatFeedPost, photo: ChatFeedPhoto?) : this() {
        this.post = post
        this.photo = photo
    }

    /**
     * The public constructor always sets this, but the protected no-argument constructor leaves it
     * unset, and reading it before it is set throws.
     */
    lateinit var post: ChatFeedPost
        private set
    var photo: ChatFeedPhoto? = null
        private set

    /**
     * Two rows for the same post that differ only in the selected photo, or where one photo is
     * null, are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatFeedPostPhotosRow) return false
        if (post != other.post) return false
        if (photo != other.photo) return false
        return true
    }

    /**
     * A null photo adds 0, which keeps the hash consistent with `equals`.
     */
    override fun hashCode(): Int {
        var result = post.hashCode()
        result = 31 * result + (photo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ChatFeedPostPhotosRow(post=$post, photo=$photo)"
    }
}
