/*
 * Assigns the given AppStringer straight to the ShareToBookActivity's app field.
 */
package com.bratevex.core.share;

import com.bratevex.utils.strings.AppStringer;

public final class ShareToBookActivity_MembersInjector {
  public static void injectApp(ShareToBookActivity instance, AppStringer app) {
    instance.app = app;
  }
}
