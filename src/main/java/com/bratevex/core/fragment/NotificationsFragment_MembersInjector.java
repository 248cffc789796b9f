/*
 * Static setters that write each @Inject field of NotificationsFragment directly, one method per
 * field. They can reach those fields only because the fields are package-private and this class
 * shares their package.
 */
package com.bratevex.core.fragment;

import com.bratevex.network.CodesClient;
import com.bratevex.network.DataSourcesClient;
import com.bratevex.network.GroupsClient;
import com.bratevex.network.NotificationsClient;
import com.bratevex.network.TestClient;
import com.bratevex.utils.strings.AppStringer;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationsFragment_MembersInjector {
  // Each setter is a plain assignment with no check, so whatever value the component supplies goes
  // into the field unchanged.
  public static void injectMNotificationsClient(NotificationsFragment instance,
      NotificationsClient mNotificationsClient) {
    instance.mNotificationsClient = mNotificationsClient;
  }

  public static void injectMDataSourcesClient(NotificationsFragment instance,
      DataSourcesClient mDataSourcesClient) {
    instance.mDataSourcesClient = mDataSourcesClient;
  }

  public static void injectMTestClient(NotificationsFragment instance, TestClient mTestClient) {
    instance.mTestClient = mTestClient;
  }

  public static void injectMGroupsClient(NotificationsFragment instance, GroupsClient mGroupsClient) {
    instance.mGroupsClient = mGroupsClient;
  }

  public static void injectMCodesClient(NotificationsFragment instance, CodesClient mCodesClient) {
    instance.mCodesClient = mCodesClient;
  }

  public static void injectMAppStringer(NotificationsFragment instance, AppStringer mAppStringer) {
    instance.mAppStringer = mAppStringer;
  }
}
