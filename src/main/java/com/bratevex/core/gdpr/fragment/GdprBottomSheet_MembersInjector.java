/*
 * Writes the given AppStringer into the app field of a GdprBottomSheet instance.
 */
package com.bratevex.core.gdpr.fragment;

import com.bratevex.utils.strings.AppStringer;

public final class GdprBottomSheet_MembersInjector {
  public static void injectApp(GdprBottomSheet instance, AppStringer app) {
    instance.app = app;
  }
}
