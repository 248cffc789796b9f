package com.bratevex.core.activity;

/**
 * Hilt uses this interface to inject fields into an AuthorizePhotoSourceActivity.
 */
public interface AuthorizePhotoSourceActivity_GeneratedInjector {
  void injectAuthorizePhotoSourceActivity(AuthorizePhotoSourceActivity authorizePhotoSourceActivity);
}
