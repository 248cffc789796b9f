/*
 * Base list row that carries only its row type; ChatFeedPostPhotosRow extends it.
 */
package com.bratevex.core.chatfeed.adapter

open class ChatFeedPostRow(
    val type: ChatFeedPostRowType,
)
