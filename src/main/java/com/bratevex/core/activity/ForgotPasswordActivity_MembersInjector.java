/*
 * Stores a UsersClient and an AppStringer into the matching fields of a ForgotPasswordActivity,
 * which onCreate then uses for the reset request and for localized labels.
 */
package com.bratevex.core.activity;

import com.bratevex.network.UsersClient;
import com.bratevex.utils.strings.AppStringer;

public final class ForgotPasswordActivity_MembersInjector {
  public static void injectMUsersClient(ForgotPasswordActivity instance, UsersClient mUsersClient) {
    instance.mUsersClient = mUsersClient;
  }

  public static void injectMAppStringer(ForgotPasswordActivity instance, AppStringer mAppStringer) {
    instance.mAppStringer = mAppStringer;
  }
}
