/*
 * Declares the one call that injects dependencies into a GroupPhotosFragment.
 */
package com.bratevex.core.photosource.activity;

public interface GroupPhotosFragment_GeneratedInjector {
  void injectGroupPhotosFragment(GroupPhotosFragment groupPhotosFragment);
}
