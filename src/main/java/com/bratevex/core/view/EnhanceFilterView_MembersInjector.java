/*
 * Static setter that puts an AppStringer into an EnhanceFilterView's app field.
 */
package com.bratevex.core.view;

import com.bratevex.utils.strings.AppStringer;

public final class EnhanceFilterView_MembersInjector {
  public static void injectApp(EnhanceFilterView instance, AppStringer app) {
    instance.app = app;
  }
}
