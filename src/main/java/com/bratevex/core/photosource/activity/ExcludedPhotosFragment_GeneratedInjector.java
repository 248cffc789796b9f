/*
 * Declares the one call that injects dependencies into an ExcludedPhotosFragment.
 */
package com.bratevex.core.photosource.activity;

public interface ExcludedPhotosFragment_GeneratedInjector {
  void injectExcludedPhotosFragment(ExcludedPhotosFragment excludedPhotosFragment);
}
