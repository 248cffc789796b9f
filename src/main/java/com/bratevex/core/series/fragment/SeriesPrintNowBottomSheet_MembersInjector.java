/*
 * Writes an AppStringer into a SeriesPrintNowBottomSheet's app field during member injection.
 */
package com.bratevex.core.series.fragment;

import com.bratevex.utils.strings.AppStringer;

public final class SeriesPrintNowBottomSheet_MembersInjector {
  public static void injectApp(SeriesPrintNowBottomSheet instance, AppStringer app) {
    instance.app = app;
  }
}
