/*
 * Static setters, one for each injected field of BratevexActivity, that Hilt uses to write the
 * given object straight into that field. They can reach the package-private mUsersClient and
 * mPaymentsClient only because they sit in the same package as the activity.
 */
package com.bratevex.core.activity;

import com.bratevex.models.room.dao.settings.AbTestValueDao;
import com.bratevex.network.AppStringsClient;
import com.bratevex.network.GroupsClient;
import com.bratevex.network.UsersClient;
import com.bratevex.utils.strings.AppStringer;
import com.google.android.gms.wallet.PaymentsClient;

public final class BratevexActivity_MembersInjector {
  public static void injectApp(BratevexActivity instance, AppStringer app) {
    instance.app = app;
  }

  public static void injectMUsersClient(BratevexActivity instance, UsersClient mUsersClient) {
    instance.mUsersClient = mUsersClient;
  }

  public static void injectMPaymentsClient(BratevexActivity instance,
      PaymentsClient mPaymentsClient) {
    instance.mPaymentsClient = mPaymentsClient;
  }

  public static void injectMGroupsClient(BratevexActivity instance, GroupsClient mGroupsClient) {
    instance.mGroupsClient = mGroupsClient;
  }

  public static void injectMAppStringsClient(BratevexActivity instance,
      AppStringsClient mAppStringsClient) {
    instance.mAppStringsClient = mAppStringsClient;
  }

  public static void injectAbTestDao(BratevexActivity instance, AbTestValueDao abTestDao) {
    instance.abTestDao = abTestDao;
  }
}
