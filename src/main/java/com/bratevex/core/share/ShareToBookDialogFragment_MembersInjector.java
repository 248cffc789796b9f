/*
 * Assigns the given AppStringer straight to the ShareToBookDialogFragment's app field, with
 * nothing else done.
 */
package com.bratevex.core.share;

import com.bratevex.utils.strings.AppStringer;

public final class ShareToBookDialogFragment_MembersInjector {
  public static void injectApp(ShareToBookDialogFragment instance, AppStringer app) {
    instance.app = app;
  }
}
