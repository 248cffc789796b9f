/*
 * Static setter that puts an AppStringer into an AlbumFilterView's app field.
 */
package com.bratevex.core.view;

import com.bratevex.utils.strings.AppStringer;

public final class AlbumFilterView_MembersInjector {
  public static void injectApp(AlbumFilterView instance, AppStringer app) {
    instance.app = app;
  }
}
