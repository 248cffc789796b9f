/*
 * Which phrase a product row shows before its price.
 */
package com.bratevex.chatfeed.adapter

enum class ChatFeedProductPricePrefix {
    JUST,
    STARTING_AT,
}
