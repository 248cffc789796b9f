package com.bratevex.core.series.activity;

/**
 * Hilt_ChinderExplainerActivity calls this once per instance to set ChinderExplainerActivity's fields.
 */
public interface ChinderExplainerActivity_GeneratedInjector {
  void injectChinderExplainerActivity(ChinderExplainerActivity chinderExplainerActivity);
}
