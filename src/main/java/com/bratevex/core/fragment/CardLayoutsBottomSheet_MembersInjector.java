/*
 * Writes an AppStringer straight into a CardLayoutsBottomSheet's app field, storing the argument
 * unchanged.
 */
package com.bratevex.core.fragment;

import com.bratevex.utils.strings.AppStringer;

public final class CardLayoutsBottomSheet_MembersInjector {


  public static void injectApp(CardLayoutsBottomSheet instance, AppStringer app) {
    instance.app = app;
  }
}
