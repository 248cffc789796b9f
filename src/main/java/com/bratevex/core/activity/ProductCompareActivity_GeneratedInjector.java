/*
 * Declares the hook Hilt's component uses to inject ProductCompareActivity.
 */
package com.bratevex.core.activity;

public interface ProductCompareActivity_GeneratedInjector {
  void injectProductCompareActivity(ProductCompareActivity productCompareActivity);
}
