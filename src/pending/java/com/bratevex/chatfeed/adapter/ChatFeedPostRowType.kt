/*
 * Names the three kinds of row a post list can hold, given as each row's type.
 */
package com.bratevex.chatfeed.adapter

enum class ChatFeedPostRowType {
    PHOTOS,
    DETAILS,
    COMMENT
}
