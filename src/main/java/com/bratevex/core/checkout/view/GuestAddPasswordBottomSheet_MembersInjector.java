/*
 * Stores the given AppStringer in the bottom sheet's app field by direct assignment, which
 * requires that field to be visible within the package.
 */
package com.bratevex.core.checkout.view;

import com.bratevex.utils.strings.AppStringer;

public final class GuestAddPasswordBottomSheet_MembersInjector {
  public static void injectApp(GuestAddPasswordBottomSheet instance, AppStringer app) {
    instance.app = app;
  }
}
