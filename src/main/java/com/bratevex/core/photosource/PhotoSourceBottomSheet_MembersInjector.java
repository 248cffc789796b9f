/*
 * Static helper that writes an AppStringer straight into a PhotoSourceBottomSheet's app field.
 */
package com.bratevex.core.photosource;

import com.bratevex.utils.strings.AppStringer;

public final class PhotoSourceBottomSheet_MembersInjector {
  public static void injectApp(PhotoSourceBottomSheet instance, AppStringer app) {
    instance.app = app;
  }
}
