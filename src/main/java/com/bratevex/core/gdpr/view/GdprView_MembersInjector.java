/*
 * Writes the given AppStringer into the app field of a GdprView.
 */
package com.bratevex.core.gdpr.view;

import com.bratevex.utils.strings.AppStringer;

public final class GdprView_MembersInjector {
  public static void injectApp(GdprView instance, AppStringer app) {
    instance.app = app;
  }
}
