/*
 * Writes the given AppStringer straight into the app field of an EmailAddressBottomSheet instance.
 */
package com.bratevex.core.giftcard.fragment;

import com.bratevex.utils.strings.AppStringer;

public final class EmailAddressBottomSheet_MembersInjector {
  public static void injectApp(EmailAddressBottomSheet instance, AppStringer app) {
    instance.app = app;
  }
}
