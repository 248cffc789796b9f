/*
 * Fills MyCodesFragment's two injected fields directly, one static method per field, each
 * assigning the given instance to the matching field without checks.
 */
package com.bratevex.core.fragment;

import com.bratevex.network.CodesClient;
import com.bratevex.utils.strings.AppStringer;

@SuppressWarnings("unchecked")
public final class MyCodesFragment_MembersInjector {
  public static void injectMCodesClient(MyCodesFragment instance, CodesClient mCodesClient) {
    instance.mCodesClient = mCodesClient;
  }

  public static void injectMAppStringer(MyCodesFragment instance, AppStringer mAppStringer) {
    instance.mAppStringer = mAppStringer;
  }
}
