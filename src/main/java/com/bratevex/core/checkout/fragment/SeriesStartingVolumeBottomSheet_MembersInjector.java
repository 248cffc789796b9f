/*
 * Stores the given AppStringer in the sheet's app field, which must be visible to this package; a
 * later call overwrites the earlier value.
 */
package com.bratevex.core.checkout.fragment;

import com.bratevex.utils.strings.AppStringer;

public final class SeriesStartingVolumeBottomSheet_MembersInjector {
  public static void injectApp(SeriesStartingVolumeBottomSheet instance, AppStringer app) {
    instance.app = app;
  }
}
