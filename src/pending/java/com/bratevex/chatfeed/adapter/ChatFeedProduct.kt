package com.bratevex.chatfeed.adapter

/**
 * Defines the different chat feed products.
 */
enum class ChatFeedProduct {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes those values.
     */
    MONTHLY_HARDCOVER,
    MONTHLY_SOFTCOVER,
    MINIS,
    INSTANT_INSTAGRAM,
    INSTANT_FACEBOOK,
    CLASSIC_STANDARD,
    CLASSIC_LAYFLAT
}
