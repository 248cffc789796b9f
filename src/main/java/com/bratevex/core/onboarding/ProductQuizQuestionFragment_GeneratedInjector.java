/*
 * Contract a dependency component implements to inject a ProductQuizQuestionFragment.
 */
package com.bratevex.core.onboarding;

public interface ProductQuizQuestionFragment_GeneratedInjector {
  void injectProductQuizQuestionFragment(ProductQuizQuestionFragment productQuizQuestionFragment);
}
