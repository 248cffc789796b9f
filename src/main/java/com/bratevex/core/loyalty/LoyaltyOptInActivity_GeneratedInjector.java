/*
 * Declares the call through which a component injects a LoyaltyOptInActivity instance.
 */
package com.bratevex.core.loyalty;

public interface LoyaltyOptInActivity_GeneratedInjector {
  void injectLoyaltyOptInActivity(LoyaltyOptInActivity loyaltyOptInActivity);
}
