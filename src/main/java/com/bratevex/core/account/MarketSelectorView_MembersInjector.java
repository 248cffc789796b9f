/*
 * Assigns the given AppStringer straight to the view's app field, which therefore cannot be
 * private.
 */
package com.bratevex.core.account;

import com.bratevex.utils.strings.AppStringer;

public final class MarketSelectorView_MembersInjector {
  public static void injectApp(MarketSelectorView instance, AppStringer app) {
    instance.app = app;
  }
}
