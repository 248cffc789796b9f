/*
 * Declares the one method through which a component fills a FacebookAuthorizationActivity's
 * injected fields.
 */
package com.bratevex.core.activity;

/**
 * Generated class. Do not modify!
 */
@SuppressWarnings({"unchecked","rawtypes"})
public interface FacebookAuthorizationActivity_GeneratedInjector {
  void injectFacebookAuthorizationActivity(FacebookAuthorizationActivity facebookAuthorizationActivity);
}
