/*
 * Sets the PaymentMethodsView's app field to the given AppStringer; repeated calls simply
 * overwrite the earlier value.
 */
package com.bratevex.core.checkout.view;

import com.bratevex.utils.strings.AppStringer;

public final class PaymentMethodsView_MembersInjector {
  public static void injectApp(PaymentMethodsView instance, AppStringer app) {
    instance.app = app;
  }
}
