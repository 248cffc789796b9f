/*
 * Contract a dependency component implements to inject a LoyaltyRewardsView.
 */
package com.bratevex.core.loyalty.view;

public interface LoyaltyRewardsView_GeneratedInjector {
  void injectLoyaltyRewardsView(LoyaltyRewardsView loyaltyRewardsView);
}
