/*
 * Hub row kinds, whose ordinals serve as LoyaltyHubAdapter view types.
 */
package com.bratevex.loyalty.adapter

enum class LoyaltyHubRowType {
    STATUS,
    REWARD,
    TERMS
}
