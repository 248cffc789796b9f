/*
 * Assigns the given AppStringer directly to FilterBottomSheet's app field.
 */
package com.bratevex.core.fragment;

import com.bratevex.utils.strings.AppStringer;

public final class FilterBottomSheet_MembersInjector {
  public static void injectApp(FilterBottomSheet instance, AppStringer app) {
    instance.app = app;
  }
}
