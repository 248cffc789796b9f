/*
 * Static setters that assign each @Inject field of ChooseBookActivity directly. They write
 * package-visible fields, so they only work from this same package.
 */
package com.bratevex.core.activity;

import com.bratevex.network.GroupsClient;
import com.bratevex.network.MomentsClient;
import com.bratevex.utils.strings.AppStringer;

public final class ChooseBookActivity_MembersInjector {
  public static void injectMMomentsClient(ChooseBookActivity instance,
      MomentsClient mMomentsClient) {
    instance.mMomentsClient = mMomentsClient;
  }

  public static void injectMGroupsClient(ChooseBookActivity instance, GroupsClient mGroupsClient) {
    instance.mGroupsClient = mGroupsClient;
  }

  public static void injectMAppStringer(ChooseBookActivity instance, AppStringer mAppStringer) {
    instance.mAppStringer = mAppStringer;
  }
}
