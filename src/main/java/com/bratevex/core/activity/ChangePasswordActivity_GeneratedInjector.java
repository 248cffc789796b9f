package com.bratevex.core.activity;

/**
 * Hilt uses this interface to inject fields into a ChangePasswordActivity.
 */
public interface ChangePasswordActivity_GeneratedInjector {
  void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);
}
