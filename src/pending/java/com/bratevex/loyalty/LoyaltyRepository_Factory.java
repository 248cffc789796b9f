/*
 * Builds LoyaltyRepository for Dagger from one network client and six loyalty DAOs. Each
 * dependency is kept as a Provider and resolved only when get() runs. Because nothing is cached,
 * every get() asks all seven providers again and constructs a new repository.
 */
package com.bratevex.loyalty;

import com.bratevex.models.room.dao.loyalty.LoyaltyActivityDao;
import com.bratevex.models.room.dao.loyalty.LoyaltyFlowDao;
import com.bratevex.models.room.dao.loyalty.LoyaltyHistoryDao;
import com.bratevex.models.room.dao.loyalty.LoyaltyHistoryRemoteKeyDao;
import com.bratevex.models.room.dao.loyalty.LoyaltyRewardDao;
import com.bratevex.models.room.dao.loyalty.LoyaltyStatusDao;
import com.bratevex.network.LoyaltyClient;

import javax.inject.Provider;

public final class LoyaltyRepository_Factory implements Provider<LoyaltyRepository> {
  private final Provider<LoyaltyClient> loyaltyClientProvider;

  private final Provider<LoyaltyStatusDao> loyaltyStatusDaoProvider;

  private final Provider<LoyaltyRewardDao> loyaltyRewardDaoProvider;

  private final Provider<LoyaltyHistoryDao> loyaltyHistoryDaoProvider;

  private final Provider<LoyaltyFlowDao> loyaltyFlowDaoProvider;

  private final Provider<LoyaltyHistoryRemoteKeyDao> loyaltyHistoryRemoteKeyDaoProvider;

  private final Provider<LoyaltyActivityDao> loyaltyActivityDaoProvider;

  /**
   * Only stores the providers and calls none of them. The parameter order matches the order
   * newInstance passes on to LoyaltyRepository's constructor.
   */
  public LoyaltyRepository_Factory(Provider<LoyaltyClient> loyaltyClientProvider,
      Provider<LoyaltyStatusDao> loyaltyStatusDaoProvider,
      Provider<LoyaltyRewardDao> loyaltyRewardDaoProvider,
      Provider<LoyaltyHistoryDao> loyaltyHistoryDaoProvider,
      Provider<LoyaltyFlowDao> loyaltyFlowDaoProvider,
      Provider<LoyaltyHistoryRemoteKeyDao> loyaltyHistoryRemoteKeyDaoProvider,
      Provider<LoyaltyActivityDao> loyaltyActivityDaoProvider) {
    this.loyaltyClientProvider = loyaltyClientProvider;
    this.loyaltyStatusDaoProvider = loyaltyStatusDaoProvider;
    this.loyaltyRewardDaoProvider = loyaltyRewardDaoProvider;
    this.loyaltyHistoryDaoProvider = loyaltyHistoryDaoProvider;
    this.loyaltyFlowDaoProvider = loyaltyFlowDaoProvider;
    this.loyaltyHistoryRemoteKeyDaoProvider = loyaltyHistoryRemoteKeyDaoProvider;
    this.loyaltyActivityDaoProvider = loyaltyActivityDaoProvider;
  }

  @Override
  public LoyaltyRepository get() {
    // Providers are resolved left to right in argument order, client first. If one throws, no
    // repository is created, though the providers before it have already been called.
    return newInstance(loyaltyClientProvider.get(), loyaltyStatusDaoProvider.get(), loyaltyRewardDaoProvider.get(), loyaltyHistoryDaoProvider.get(), loyaltyFlowDaoProvider.get(), loyaltyHistoryRemoteKeyDaoProvider.get(), loyaltyActivityDaoProvider.get());
  }

  /**
   * Entry point for callers that already hold the dependencies. It does no null checks and hands
   * each argument straight to the constructor in the same order.
   */
  public static LoyaltyRepository newInstance(LoyaltyClient loyaltyClient,
      LoyaltyStatusDao loyaltyStatusDao, LoyaltyRewardDao loyaltyRewardDao,
      LoyaltyHistoryDao loyaltyHistoryDao, LoyaltyFlowDao loyaltyFlowDao,
      LoyaltyHistoryRemoteKeyDao loyaltyHistoryRemoteKeyDao,
      LoyaltyActivityDao loyaltyActivityDao) {
    return new LoyaltyRepository(loyaltyClient, loyaltyStatusDao, loyaltyRewardDao, loyaltyHistoryDao, loyaltyFlowDao, loyaltyHistoryRemoteKeyDao, loyaltyActivityDao);
  }
}
