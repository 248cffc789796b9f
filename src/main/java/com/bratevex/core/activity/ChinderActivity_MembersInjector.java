/*
 * Static setters, one for each injected field of ChinderActivity, that write the given strings
 * client, data sources client and string source directly into the instance.
 */
package com.bratevex.core.activity;

import com.bratevex.network.AppStringsClient;
import com.bratevex.network.DataSourcesClient;
import com.bratevex.utils.strings.AppStringer;

public final class ChinderActivity_MembersInjector {
  public static void injectMAppStringsClient(ChinderActivity instance,
      AppStringsClient mAppStringsClient) {
    instance.mAppStringsClient = mAppStringsClient;
  }

  public static void injectMDataSourcesClient(ChinderActivity instance,
      DataSourcesClient mDataSourcesClient) {
    instance.mDataSourcesClient = mDataSourcesClient;
  }

  public static void injectMAppStringer(ChinderActivity instance, AppStringer mAppStringer) {
    instance.mAppStringer = mAppStringer;
  }
}
