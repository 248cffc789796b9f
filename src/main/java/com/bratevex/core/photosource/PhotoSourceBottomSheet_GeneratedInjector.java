/*
 * Declares the one call that injects dependencies into a PhotoSourceBottomSheet.
 */
package com.bratevex.core.photosource;

public interface PhotoSourceBottomSheet_GeneratedInjector {
  void injectPhotoSourceBottomSheet(PhotoSourceBottomSheet photoSourceBottomSheet);
}
