/*
 * Hub row kinds; each ordinal doubles as the adapter's view type.
 */
package com.bratevex.core.loyalty.adapter

enum class LoyaltyHubRowType {
    STATUS, REWARD, TERMS
}
