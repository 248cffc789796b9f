/*
 * Writes the given AppStringer straight into the bottom sheet's package-visible app field.
 */
package com.bratevex.core.accessories.fragment;

import com.bratevex.utils.strings.AppStringer;

public final class RecommendedAccessoryBottomSheet_MembersInjector {
  public static void injectApp(RecommendedAccessoryBottomSheet instance, AppStringer app) {
    instance.app = app;
  }
}
