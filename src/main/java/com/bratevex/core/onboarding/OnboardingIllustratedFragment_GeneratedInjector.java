/*
 * Contract a dependency component implements to inject an OnboardingIllustratedFragment.
 */
package com.bratevex.core.onboarding;

public interface OnboardingIllustratedFragment_GeneratedInjector {
  void injectOnboardingIllustratedFragment(
      OnboardingIllustratedFragment onboardingIllustratedFragment);
}
