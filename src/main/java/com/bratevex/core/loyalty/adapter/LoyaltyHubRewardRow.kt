/*
 * A hub row tagged REWARD, carrying one reward plus its available flag.
 */
package com.bratevex.core.loyalty.adapter

import com.bratevex.models.room.model.loyalty.LoyaltyReward

data class LoyaltyHubRewardRow constructor(val reward: LoyaltyReward, val available: Boolean) :
    LoyaltyHubRow(
        rowType = LoyaltyHubRowType.REWARD
    )
