/*
 * Stores the given AppStringer in the sheet's app field, which must be visible to this package; a
 * null is stored as is.
 */
package com.bratevex.core.checkout.subs;

import com.bratevex.utils.strings.AppStringer;

public final class CouponCodeBottomSheet_MembersInjector {
  public static void injectApp(CouponCodeBottomSheet instance, AppStringer app) {
    instance.app = app;
  }
}
