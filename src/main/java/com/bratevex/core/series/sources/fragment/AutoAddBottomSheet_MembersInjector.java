/*
 * Static setter that stores an AppStringer in AutoAddBottomSheet's package-visible app field.
 */
package com.bratevex.core.series.sources.fragment;

import com.bratevex.utils.strings.AppStringer;

public final class AutoAddBottomSheet_MembersInjector {
  public static void injectApp(AutoAddBottomSheet instance, AppStringer app) {
    instance.app = app;
  }
}
