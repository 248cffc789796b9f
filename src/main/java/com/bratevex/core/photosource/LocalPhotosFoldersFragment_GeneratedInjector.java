/*
 * Declares the one call that injects dependencies into a LocalPhotosFoldersFragment.
 */
package com.bratevex.core.photosource;

public interface LocalPhotosFoldersFragment_GeneratedInjector {
  void injectLocalPhotosFoldersFragment(LocalPhotosFoldersFragment localPhotosFoldersFragment);
}
