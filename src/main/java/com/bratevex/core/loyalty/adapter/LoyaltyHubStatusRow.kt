/*
 * Data row holding a points count and an integer level list, typed STATUS.
 */
package com.bratevex.core.loyalty.adapter

data class LoyaltyHubStatusRow(
    val points: Int,
    val levels: List<Int>
) : LoyaltyHubRow(LoyaltyHubRowType.STATUS)
