package com.bratevex.core.view;

/**
 * Hilt uses this interface to inject fields into a LargeEmptyState.
 */
public interface LargeEmptyState_GeneratedInjector {
  void injectLargeEmptyState(LargeEmptyState largeEmptyState);
}
