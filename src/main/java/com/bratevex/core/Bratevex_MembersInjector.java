/*
 * Writes already-built UsersClient and AppStringer objects straight into a Bratevex instance's
 * fields; the two setters are independent, and each stores what it receives, null included.
 */
package com.bratevex.core;

import com.bratevex.network.UsersClient;
import com.bratevex.utils.strings.AppStringer;

public final class Bratevex_MembersInjector {
  public static void injectUsersClient(Bratevex instance, UsersClient usersClient) {
    instance.usersClient = usersClient;
  }

  public static void injectAppStringer(Bratevex instance, AppStringer appStringer) {
    instance.appStringer = appStringer;
  }
}
