/*
 * Static helper that writes an AppStringer straight into a SimilarRemotePhotoBottomSheet's app
 * field.
 */
package com.bratevex.core.photosource;

import com.bratevex.utils.strings.AppStringer;

public final class SimilarRemotePhotoBottomSheet_MembersInjector {
  public static void injectApp(SimilarRemotePhotoBottomSheet instance, AppStringer app) {
    instance.app = app;
  }
}
