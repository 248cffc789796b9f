/*
 * Declares the call through which a component injects a LoyaltyJoinDialogFragment instance.
 */
package com.bratevex.loyalty.fragment;

public interface LoyaltyJoinDialogFragment_GeneratedInjector {
  void injectLoyaltyJoinDialogFragment(LoyaltyJoinDialogFragment loyaltyJoinDialogFragment);
}
