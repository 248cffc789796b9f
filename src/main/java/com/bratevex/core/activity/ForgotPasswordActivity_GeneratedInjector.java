package com.bratevex.core.activity;

/**
 * Generated class. Do not modify!
 */
@SuppressWarnings({"unchecked","rawtypes"})
public interface ForgotPasswordActivity_GeneratedInjector {
  // The Hilt component implements this to set mUsersClient and mAppStringer.
  void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);
}
