/*
 * Shares the reward selected in LoyaltyRewardsView through the activity; null means none is
 * selected.
 */
package com.bratevex.core.loyalty.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bratevex.models.room.model.loyalty.LoyaltyReward

class LoyaltyRewardsViewModel : ViewModel() {
    val selectedReward: MutableLiveData<LoyaltyReward?> = MutableLiveData()
}
