/*
 * Kinds of wording that can come before a product's price.
 */
package com.bratevex.core.chatfeed.adapter

internal enum class ChatFeedProductPricePrefix {
    JUST,
    STARTING_AT,
}
