/*
 * Declares the call through which a component injects a LoyaltyHistoryActivity instance.
 */
package com.bratevex.core.loyalty.activity;

public interface LoyaltyHistoryActivity_GeneratedInjector {
  void injectLoyaltyHistoryActivity(LoyaltyHistoryActivity loyaltyHistoryActivity);
}
