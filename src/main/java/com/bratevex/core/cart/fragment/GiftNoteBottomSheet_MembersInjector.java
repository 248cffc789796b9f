/*
 * Assigns the supplied AppStringer to the sheet's app field; nothing is checked, so null passes
 * through.
 */
package com.bratevex.core.cart.fragment;

import com.bratevex.utils.strings.AppStringer;

public final class GiftNoteBottomSheet_MembersInjector {
  public static void injectApp(GiftNoteBottomSheet instance, AppStringer app) {
    instance.app = app;
  }
}
