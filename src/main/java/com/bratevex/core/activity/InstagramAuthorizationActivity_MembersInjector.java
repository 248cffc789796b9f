/*
 * Assigns the dataSourcesClient field of an InstagramAuthorizationActivity directly, so Hilt can
 * fill it with the client it provides.
 */
package com.bratevex.core.activity;

import com.bratevex.network.DataSourcesClient;

public final class InstagramAuthorizationActivity_MembersInjector {
  public static void injectDataSourcesClient(InstagramAuthorizationActivity instance, DataSourcesClient dataSourcesClient) {
    instance.dataSourcesClient = dataSourcesClient;
  }
}
