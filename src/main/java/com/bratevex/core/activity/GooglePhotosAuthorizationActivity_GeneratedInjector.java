/*
 * Declares the single method through which a component fills a GooglePhotosAuthorizationActivity's
 * injected members.
 */
package com.bratevex.core.activity;

/**
 * Generated class. Do not modify!
 */
@SuppressWarnings({"unchecked","rawtypes"})
public interface GooglePhotosAuthorizationActivity_GeneratedInjector {
  void injectGooglePhotosAuthorizationActivity(
      GooglePhotosAuthorizationActivity googlePhotosAuthorizationActivity);
}
