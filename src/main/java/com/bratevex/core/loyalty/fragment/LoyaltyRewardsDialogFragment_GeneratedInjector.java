/*
 * Contract a dependency component implements to inject a LoyaltyRewardsDialogFragment.
 */
package com.bratevex.core.loyalty.fragment;

public interface LoyaltyRewardsDialogFragment_GeneratedInjector {
  void injectLoyaltyRewardsDialogFragment(
      LoyaltyRewardsDialogFragment loyaltyRewardsDialogFragment);
}
