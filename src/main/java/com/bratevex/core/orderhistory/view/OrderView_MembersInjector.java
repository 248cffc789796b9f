/*
 * Static helper that stores an AppStringer in an OrderView's app field.
 */
package com.bratevex.core.orderhistory.view;

import com.bratevex.utils.strings.AppStringer;

public final class OrderView_MembersInjector {
  public static void injectApp(OrderView instance, AppStringer app) {
    instance.app = app;
  }
}
