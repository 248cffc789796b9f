/*
 * Writes an AppStringer straight into a BratevexBoundFragment's app field, storing the argument
 * unchanged.
 */
package com.bratevex.core.fragment;

import com.bratevex.utils.strings.AppStringer;

public final class BratevexBoundFragment_MembersInjector {


  public static void injectApp(BratevexBoundFragment instance, AppStringer app) {
    instance.app = app;
  }
}
