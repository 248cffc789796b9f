/*
 * Hilt entry point that injects the fields of a ChinderActivity.
 */
package com.bratevex.core.activity;

public interface ChinderActivity_GeneratedInjector {
  void injectChinderActivity(ChinderActivity chinderActivity);
}
