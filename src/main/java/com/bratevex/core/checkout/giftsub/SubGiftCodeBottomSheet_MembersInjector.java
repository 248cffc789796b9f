/*
 * Stores the given AppStringer in the sheet's app field, which must be visible to this package; a
 * null is stored as is.
 */
package com.bratevex.core.checkout.giftsub;

import com.bratevex.utils.strings.AppStringer;

public final class SubGiftCodeBottomSheet_MembersInjector {
  public static void injectApp(SubGiftCodeBottomSheet instance, AppStringer app) {
    instance.app = app;
  }
}
