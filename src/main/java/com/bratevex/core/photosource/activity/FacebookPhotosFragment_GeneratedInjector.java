/*
 * Declares the one call that injects dependencies into a FacebookPhotosFragment.
 */
package com.bratevex.core.photosource.activity;

public interface FacebookPhotosFragment_GeneratedInjector {
  void injectFacebookPhotosFragment(FacebookPhotosFragment facebookPhotosFragment);
}
