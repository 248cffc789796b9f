/*
 * Assigns the given AppStringer to a QualityFilterView's app field, without checks.
 */
package com.bratevex.core.view;

import com.bratevex.utils.strings.AppStringer;

public final class QualityFilterView_MembersInjector {
  public static void injectApp(QualityFilterView instance, AppStringer app) {
    instance.app = app;
  }
}
