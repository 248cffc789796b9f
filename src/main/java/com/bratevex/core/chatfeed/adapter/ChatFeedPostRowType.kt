package com.bratevex.core.chatfeed.adapter

/**
 * Row kinds used to tag ChatFeedPostRow; ChatFeedPostPhotosRow uses PHOTOS.
 */
enum class ChatFeedPostRowType {
    PHOTOS,
    DETAILS,
    COMMENT,
}
