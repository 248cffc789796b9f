/*
 * Declares the hook Hilt's component uses to inject ProductExplainerActivity.
 */
package com.bratevex.core.activity;

public interface ProductExplainerActivity_GeneratedInjector {
  void injectProductExplainerActivity(ProductExplainerActivity productExplainerActivity);
}
