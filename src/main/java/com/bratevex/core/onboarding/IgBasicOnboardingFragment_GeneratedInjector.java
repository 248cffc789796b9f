/*
 * Contract a dependency component implements to inject an IgBasicOnboardingFragment.
 */
package com.bratevex.core.onboarding;

public interface IgBasicOnboardingFragment_GeneratedInjector {
  void injectIgBasicOnboardingFragment(IgBasicOnboardingFragment igBasicOnboardingFragment);
}
