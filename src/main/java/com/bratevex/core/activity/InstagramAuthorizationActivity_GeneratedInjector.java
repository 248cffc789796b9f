package com.bratevex.core.activity;

/**
 * Hilt uses this interface to inject fields into a InstagramAuthorizationActivity.
 */
public interface InstagramAuthorizationActivity_GeneratedInjector {
  void injectInstagramAuthorizationActivity(InstagramAuthorizationActivity instagramAuthorizationActivity);
}
