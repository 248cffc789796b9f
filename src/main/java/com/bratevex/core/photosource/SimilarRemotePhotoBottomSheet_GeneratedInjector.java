/*
 * Declares the one call that injects dependencies into a SimilarRemotePhotoBottomSheet.
 */
package com.bratevex.core.photosource;

public interface SimilarRemotePhotoBottomSheet_GeneratedInjector {
  void injectSimilarRemotePhotoBottomSheet(SimilarRemotePhotoBottomSheet similarRemotePhotoBottomSheet);
}
