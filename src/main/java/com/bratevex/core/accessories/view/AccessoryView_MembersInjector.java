/*
 * Writes the given AppStringer directly into the view's package-visible app field.
 */
package com.bratevex.core.accessories.view;

import com.bratevex.utils.strings.AppStringer;

public final class AccessoryView_MembersInjector {
  public static void injectApp(AccessoryView instance, AppStringer app) {
    instance.app = app;
  }
}
