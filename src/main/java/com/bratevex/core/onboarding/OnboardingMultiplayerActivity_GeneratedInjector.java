/*
 * Declares the one method that fills an OnboardingMultiplayerActivity's dependencies in place.
 */
package com.bratevex.core.onboarding;

public interface OnboardingMultiplayerActivity_GeneratedInjector {
  void injectOnboardingMultiplayerActivity(OnboardingMultiplayerActivity onboardingMultiplayerActivity);
}
