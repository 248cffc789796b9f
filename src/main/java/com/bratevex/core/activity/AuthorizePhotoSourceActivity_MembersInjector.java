/*
 * Fills the activity's three @Inject fields by direct assignment, one static method per field, so
 * each field must stay visible to this package.
 */
package com.bratevex.core.activity;

import com.bratevex.network.DataSourcesClient;
import com.bratevex.network.GroupsClient;
import com.bratevex.utils.strings.AppStringer;

public final class AuthorizePhotoSourceActivity_MembersInjector {
  public static void injectMGroupsClient(AuthorizePhotoSourceActivity instance,
      GroupsClient mGroupsClient) {
    instance.mGroupsClient = mGroupsClient;
  }

  public static void injectMDataSourcesClient(AuthorizePhotoSourceActivity instance,
      DataSourcesClient mDataSourcesClient) {
    instance.mDataSourcesClient = mDataSourcesClient;
  }

  public static void injectMAppStringer(AuthorizePhotoSourceActivity instance,
      AppStringer mAppStringer) {
    instance.mAppStringer = mAppStringer;
  }
}
