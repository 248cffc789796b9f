/*
 * Contract a dependency component implements to inject a ProductQuizLandingFragment.
 */
package com.bratevex.core.onboarding;

public interface ProductQuizLandingFragment_GeneratedInjector {
  void injectProductQuizLandingFragment(ProductQuizLandingFragment productQuizLandingFragment);
}
