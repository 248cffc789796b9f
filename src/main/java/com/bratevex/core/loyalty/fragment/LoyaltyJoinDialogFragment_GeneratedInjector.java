/*
 * Contract a dependency component implements to inject a LoyaltyJoinDialogFragment.
 */
package com.bratevex.core.loyalty.fragment;

public interface LoyaltyJoinDialogFragment_GeneratedInjector {
  void injectLoyaltyJoinDialogFragment(LoyaltyJoinDialogFragment loyaltyJoinDialogFragment);
}
