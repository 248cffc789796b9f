/*
 * Assigns the given AppStringer to a ProductQuizLoadingView's app field, without checks.
 */
package com.bratevex.core.view;

import com.bratevex.utils.strings.AppStringer;

public final class ProductQuizLoadingView_MembersInjector {
  public static void injectApp(ProductQuizLoadingView instance, AppStringer app) {
    instance.app = app;
  }
}
