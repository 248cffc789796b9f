/*
 * Builds a LoyaltyRepository from the loyalty network client and six loyalty DAOs for status,
 * rewards, history, history remote keys, flows and activity, forwarding them unchanged; each call
 * makes a new repository.
 */
package com.bratevex.repositories;

import com.bratevex.models.room.dao.loyalty.LoyaltyActivityDao;
import com.bratevex.models.room.dao.loyalty.LoyaltyFlowDao;
import com.bratevex.models.room.dao.loyalty.LoyaltyHistoryDao;
import com.bratevex.models.room.dao.loyalty.LoyaltyHistoryRemoteKeyDao;
import com.bratevex.models.room.dao.loyalty.LoyaltyRewardDao;
import com.bratevex.models.room.dao.loyalty.LoyaltyStatusDao;
import com.bratevex.network.LoyaltyClient;

import dagger.internal.Provider;

public final class LoyaltyRepository_Factory {
  public static LoyaltyRepository newInstance(LoyaltyClient client, LoyaltyStatusDao statusDao,
      LoyaltyRewardDao rewardsDao, LoyaltyHistoryDao historyDao, LoyaltyFlowDao flowDao,
      LoyaltyHistoryRemoteKeyDao historyRemoteKeyDao, LoyaltyActivityDao activityDao) {
    // Argument order must match the constructor's; historyDao and historyRemoteKeyDao have similar
    // names, so check types when reordering.
    return new LoyaltyRepository(client, statusDao, rewardsDao, historyDao, flowDao, historyRemoteKeyDao,
        activityDao);
  }
}
