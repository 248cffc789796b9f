/*
 * Hub list row carrying one reward and whether it is available.
 */
package com.bratevex.loyalty.adapter

import com.bratevex.models.room.model.loyalty.LoyaltyReward

data class LoyaltyHubRewardRow(val reward: LoyaltyReward, val available: Boolean) : LoyaltyHubRow(LoyaltyHubRowType.REWARD)
