/*
 * Writes the users client and app strings client directly into SupportActivity fields, so both
 * fields must stay non-private and reachable from this package.
 */
package com.bratevex.core.activity;

import com.bratevex.network.AppStringsClient;
import com.bratevex.network.UsersClient;

public final class SupportActivity_MembersInjector {
  public static void injectUsersClient(SupportActivity instance, UsersClient usersClient) {
    instance.usersClient = usersClient;
  }

  public static void injectStringsClient(SupportActivity instance,
      AppStringsClient stringsClient) {
    instance.stringsClient = stringsClient;
  }
}
