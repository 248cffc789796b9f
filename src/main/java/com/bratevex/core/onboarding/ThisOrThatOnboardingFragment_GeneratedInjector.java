/*
 * Contract a dependency component implements to inject a ThisOrThatOnboardingFragment.
 */
package com.bratevex.core.onboarding;

public interface ThisOrThatOnboardingFragment_GeneratedInjector {
  void injectThisOrThatOnboardingFragment(
      ThisOrThatOnboardingFragment thisOrThatOnboardingFragment);
}
