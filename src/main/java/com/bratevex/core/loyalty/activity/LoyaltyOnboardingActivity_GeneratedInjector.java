/*
 * Declares the call through which a component injects a LoyaltyOnboardingActivity instance.
 */
package com.bratevex.core.loyalty.activity;

public interface LoyaltyOnboardingActivity_GeneratedInjector {
  void injectLoyaltyOnboardingActivity(LoyaltyOnboardingActivity loyaltyOnboardingActivity);
}
