/*
 * Static setter that puts an AppStringer into a DateFilterView's app field.
 */
package com.bratevex.core.view;

import com.bratevex.utils.strings.AppStringer;

public final class DateFilterView_MembersInjector {
  public static void injectApp(DateFilterView instance, AppStringer app) {
    instance.app = app;
  }
}
