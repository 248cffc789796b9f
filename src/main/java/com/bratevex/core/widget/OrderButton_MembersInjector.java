/*
 * Writes a supplied AppStringer straight into an OrderButton's app field from outside the class.
 */
package com.bratevex.core.widget;

import com.bratevex.utils.strings.AppStringer;

public final class OrderButton_MembersInjector {
  public static void injectApp(OrderButton instance, AppStringer app) {
    instance.app = app;
  }
}
