/*
 * Static helper that assigns an AppStringer to a bottom sheet's app field.
 */
package com.bratevex.core.onboarding;

import com.bratevex.utils.strings.AppStringer;

public final class SimpleProductPickerBottomSheet_MembersInjector {
  /**
   * Writes the field directly, so app cannot be private.
   */
  public static void injectApp(SimpleProductPickerBottomSheet instance, AppStringer app) {
    instance.app = app;
  }
}
