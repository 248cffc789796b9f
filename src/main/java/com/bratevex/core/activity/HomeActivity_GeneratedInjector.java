package com.bratevex.core.activity;

/**
 * Hilt uses this interface to inject fields into a HomeActivity.
 */
public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
