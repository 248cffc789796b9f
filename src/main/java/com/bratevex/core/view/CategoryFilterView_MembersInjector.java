/*
 * Static setter that puts an AppStringer into a CategoryFilterView's app field.
 */
package com.bratevex.core.view;

import com.bratevex.utils.strings.AppStringer;

public final class CategoryFilterView_MembersInjector {
  public static void injectApp(CategoryFilterView instance, AppStringer app) {
    instance.app = app;
  }
}
