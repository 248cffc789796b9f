/*
 * Declares the one call that injects dependencies into a GooglePhotosFragment.
 */
package com.bratevex.core.photosource.activity;

public interface GooglePhotosFragment_GeneratedInjector {
  void injectGooglePhotosFragment(GooglePhotosFragment googlePhotosFragment);
}
