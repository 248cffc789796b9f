package com.bratevex.core.activity;

/**
 * Hilt uses this interface to inject fields into a LoginActivity.
 */
public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
