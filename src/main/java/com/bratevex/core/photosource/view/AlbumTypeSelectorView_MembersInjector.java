/*
 * Writes an AppStringer straight into the view's app field, so that field must be visible to this
 * package.
 */
package com.bratevex.core.photosource.view;

import com.bratevex.utils.strings.AppStringer;

public final class AlbumTypeSelectorView_MembersInjector {
  public static void injectApp(AlbumTypeSelectorView instance, AppStringer app) {
    instance.app = app;
  }
}
