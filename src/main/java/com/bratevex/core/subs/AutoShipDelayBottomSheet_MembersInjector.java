/*
 * Assigns the given AppStringer straight to the AutoShipDelayBottomSheet's app field, with nothing
 * else done.
 */
package com.bratevex.core.subs;

import com.bratevex.utils.strings.AppStringer;

public final class AutoShipDelayBottomSheet_MembersInjector {
  public static void injectApp(AutoShipDelayBottomSheet instance, AppStringer app) {
    instance.app = app;
  }
}
