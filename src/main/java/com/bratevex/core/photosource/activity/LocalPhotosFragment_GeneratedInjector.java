/*
 * Declares the one call that injects dependencies into a LocalPhotosFragment.
 */
package com.bratevex.core.photosource.activity;

public interface LocalPhotosFragment_GeneratedInjector {
  void injectLocalPhotosFragment(LocalPhotosFragment localPhotosFragment);
}
