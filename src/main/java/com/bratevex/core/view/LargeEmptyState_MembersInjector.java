/*
 * Assigns the given AppStringer to a LargeEmptyState's app field, without checks.
 */
package com.bratevex.core.view;

import com.bratevex.utils.strings.AppStringer;

public final class LargeEmptyState_MembersInjector {
  public static void injectApp(LargeEmptyState instance, AppStringer app) {
    instance.app = app;
  }
}
