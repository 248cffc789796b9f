/*
 * Declares the one call that injects dependencies into an InstagramGraphPhotosFragment.
 */
package com.bratevex.core.photosource.activity;

public interface InstagramGraphPhotosFragment_GeneratedInjector {
  void injectInstagramGraphPhotosFragment(InstagramGraphPhotosFragment instagramGraphPhotosFragment);
}
