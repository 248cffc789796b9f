/*
 * Static setters for ChinderStartFragment's mAppStringsClient and mAppStringer fields. The client
 * is read in onCreateView, while the stringer is read later, in the strings callback and the row
 * click handler.
 */
package com.bratevex.core.fragment;

import com.bratevex.network.AppStringsClient;
import com.bratevex.utils.strings.AppStringer;

public final class ChinderStartFragment_MembersInjector {


  public static void injectMAppStringsClient(ChinderStartFragment instance,
      AppStringsClient mAppStringsClient) {
    instance.mAppStringsClient = mAppStringsClient;
  }

  public static void injectMAppStringer(ChinderStartFragment instance, AppStringer mAppStringer) {
    instance.mAppStringer = mAppStringer;
  }
}
