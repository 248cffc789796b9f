/*
 * Lists the three book types that filter heading and product rows.
 */
package com.bratevex.core.chatfeed.adapter

internal enum class ChatFeedProductBookType {
    MONTHLY,
    INSTANT,
    CLASSIC,
}
