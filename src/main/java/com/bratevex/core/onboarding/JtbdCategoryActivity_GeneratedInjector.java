/*
 * Declares the one method that fills a JtbdCategoryActivity's dependencies in place.
 */
package com.bratevex.core.onboarding;

public interface JtbdCategoryActivity_GeneratedInjector {
  void injectJtbdCategoryActivity(JtbdCategoryActivity jtbdCategoryActivity);
}
