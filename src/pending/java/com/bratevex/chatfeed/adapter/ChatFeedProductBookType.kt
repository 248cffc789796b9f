/*
 * Book categories, where the chosen one filters product rows and typed heading rows.
 */
package com.bratevex.chatfeed.adapter

enum class ChatFeedProductBookType {
    MONTHLY,
    INSTANT,
    CLASSIC,
}
