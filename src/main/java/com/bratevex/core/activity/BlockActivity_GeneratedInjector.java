package com.bratevex.core.activity;

/**
 * Hilt uses this interface to inject fields into a BlockActivity.
 */
public interface BlockActivity_GeneratedInjector {
  void injectBlockActivity(BlockActivity blockActivity);
}
