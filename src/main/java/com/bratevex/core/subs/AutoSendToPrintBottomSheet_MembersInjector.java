/*
 * Assigns the given AppStringer straight to the AutoSendToPrintBottomSheet's app field, with
 * nothing else done.
 */
package com.bratevex.core.subs;

import com.bratevex.utils.strings.AppStringer;

public final class AutoSendToPrintBottomSheet_MembersInjector {
  public static void injectApp(AutoSendToPrintBottomSheet instance, AppStringer app) {
    instance.app = app;
  }
}
