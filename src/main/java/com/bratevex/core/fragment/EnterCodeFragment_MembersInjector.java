/*
 * Assigns each injected dependency straight into EnterCodeFragment's package-private fields, one
 * static method per field, with no checks on the passed value.
 */
package com.bratevex.core.fragment;

import com.bratevex.network.CodesClient;
import com.bratevex.utils.strings.AppStringer;

public final class EnterCodeFragment_MembersInjector {
  public static void injectMCodesClient(EnterCodeFragment instance, CodesClient mCodesClient) {
    instance.mCodesClient = mCodesClient;
  }

  public static void injectMAppStringer(EnterCodeFragment instance, AppStringer mAppStringer) {
    instance.mAppStringer = mAppStringer;
  }
}
