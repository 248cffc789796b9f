/*
 * Writes an AppStringer straight into a BratevexFragment's app field, storing the argument
 * unchanged.
 */
package com.bratevex.core.fragment;

import com.bratevex.utils.strings.AppStringer;

public final class BratevexFragment_MembersInjector {


  public static void injectApp(BratevexFragment instance, AppStringer app) {
    instance.app = app;
  }
}
