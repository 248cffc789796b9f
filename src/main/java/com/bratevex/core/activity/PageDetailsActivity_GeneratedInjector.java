package com.bratevex.core.activity;

/**
 * Hilt uses this interface to inject fields into a PageDetailsActivity.
 */
public interface PageDetailsActivity_GeneratedInjector {
  void injectPageDetailsActivity(PageDetailsActivity pageDetailsActivity);
}
