/*
 * Declares the one call that injects dependencies into a UniversalPhotoPickerActivity.
 */
package com.bratevex.core.photosource.activity;

public interface UniversalPhotoPickerActivity_GeneratedInjector {
  void injectUniversalPhotoPickerActivity(UniversalPhotoPickerActivity universalPhotoPickerActivity);
}
