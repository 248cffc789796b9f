package com.bratevex.core.activity;

/**
 * Hilt entry point through which a BratevexActivity gets its fields injected.
 */
public interface BratevexActivity_GeneratedInjector {
  void injectBratevexActivity(BratevexActivity bratevexActivity);
}
