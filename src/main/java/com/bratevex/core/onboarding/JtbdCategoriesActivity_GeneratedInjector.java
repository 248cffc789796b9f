/*
 * Declares the one method that fills a JtbdCategoriesActivity's dependencies in place.
 */
package com.bratevex.core.onboarding;

public interface JtbdCategoriesActivity_GeneratedInjector {
  void injectJtbdCategoriesActivity(JtbdCategoriesActivity jtbdCategoriesActivity);
}
