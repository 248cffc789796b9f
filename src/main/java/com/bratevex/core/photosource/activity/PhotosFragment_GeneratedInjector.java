/*
 * Declares the one call that injects dependencies into a PhotosFragment instance.
 */
package com.bratevex.core.photosource.activity;

public interface PhotosFragment_GeneratedInjector {
  void injectPhotosFragment(PhotosFragment photosFragment);
}
