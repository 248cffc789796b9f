/*
 * Assigns an AppStringer directly to the view's app field, overwriting any earlier value.
 */
package com.bratevex.core.photosource.view;

import com.bratevex.utils.strings.AppStringer;

public final class PhotoSourceView_MembersInjector {
  public static void injectApp(PhotoSourceView instance, AppStringer app) {
    instance.app = app;
  }
}
