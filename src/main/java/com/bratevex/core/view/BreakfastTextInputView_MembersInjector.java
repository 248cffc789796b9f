/*
 * Static setter that puts an AppStringer into a BreakfastTextInputView's app field.
 */
package com.bratevex.core.view;

import com.bratevex.utils.strings.AppStringer;

public final class BreakfastTextInputView_MembersInjector {
  public static void injectApp(BreakfastTextInputView instance, AppStringer app) {
    instance.app = app;
  }
}
