/*
 * Declares the call through which a component injects a LoyaltyRewardDialogFragment instance.
 */
package com.bratevex.loyalty.fragment;

public interface LoyaltyRewardDialogFragment_GeneratedInjector {
  void injectLoyaltyRewardDialogFragment(LoyaltyRewardDialogFragment loyaltyRewardDialogFragment);
}
