/*
 * Declares the one call that injects dependencies into a PhotoDetailActivity.
 */
package com.bratevex.core.photosource.activity;

public interface PhotoDetailActivity_GeneratedInjector {
  void injectPhotoDetailActivity(PhotoDetailActivity photoDetailActivity);
}
