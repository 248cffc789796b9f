/*
 * Assigns the given AppStringsClient directly to the appStringsClient field of an
 * AppStringActivity, with no checks on either argument.
 */
package com.bratevex.core.gdpr.activity;

import com.bratevex.network.AppStringsClient;

public final class AppStringActivity_MembersInjector {
  public static void injectAppStringsClient(AppStringActivity instance,
      AppStringsClient appStringsClient) {
    instance.appStringsClient = appStringsClient;
  }
}
