/*
 * Declares the call through which a component injects a LoyaltyHubActivity instance.
 */
package com.bratevex.core.loyalty.activity;

public interface LoyaltyHubActivity_GeneratedInjector {
  void injectLoyaltyHubActivity(LoyaltyHubActivity loyaltyHubActivity);
}
