/*
 * Declares the one method that fills a DefaultOnboardingFragment's dependencies in place.
 */
package com.bratevex.core.onboarding;

public interface DefaultOnboardingFragment_GeneratedInjector {
  void injectDefaultOnboardingFragment(DefaultOnboardingFragment defaultOnboardingFragment);
}
