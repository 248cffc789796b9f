/*
 * Declares the one method that fills an OnboardingOfferActivity's dependencies in place.
 */
package com.bratevex.core.onboarding;

public interface OnboardingOfferActivity_GeneratedInjector {
  void injectOnboardingOfferActivity(OnboardingOfferActivity onboardingOfferActivity);
}
