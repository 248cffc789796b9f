package com.bratevex.core.chatfeed.adapter

/**
 * Lists product variants as plain constants, with no extra data or behaviour.
 */
enum class ChatFeedProduct {
    MONTHLY_HARDCOVER,
    MONTHLY_SOFTCOVER,
    MINIS,
    INSTANT_INSTAGRAM,
    INSTANT_FACEBOOK,
    CLASSIC_STANDARD,
    CLASSIC_LAYFLAT,
}
