package com.bratevex.chatfeed.adapter

/**
 * Defines a single row within a post list.
 *
 * @property type The row type.
 */
open class ChatFeedPostRow(val type: ChatFeedPostRowType)
