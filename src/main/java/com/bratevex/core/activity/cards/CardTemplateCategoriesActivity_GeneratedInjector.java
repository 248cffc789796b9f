/*
 * Declares the hook Hilt's component uses to inject CardTemplateCategoriesActivity.
 */
package com.bratevex.core.activity.cards;

public interface CardTemplateCategoriesActivity_GeneratedInjector {
  void injectCardTemplateCategoriesActivity(CardTemplateCategoriesActivity cardTemplateCategoriesActivity);
}
