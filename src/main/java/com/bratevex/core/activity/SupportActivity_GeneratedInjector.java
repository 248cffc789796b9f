/*
 * Declares the hook Hilt's component uses to inject SupportActivity.
 */
package com.bratevex.core.activity;

public interface SupportActivity_GeneratedInjector {
  void injectSupportActivity(SupportActivity supportActivity);
}
