/*
 * Static helpers that each write one dependency straight into a package-visible field of the given
 * widget provider instance.
 */
package com.bratevex.core.widgets;

import com.bratevex.network.GroupsClient;
import com.bratevex.utils.strings.AppStringer;

public final class BratevexWidgetProvider_MembersInjector {
  public static void injectApp(BratevexWidgetProvider instance, AppStringer app) {
    instance.app = app;
  }

  public static void injectGroupsClient(BratevexWidgetProvider instance,
      GroupsClient groupsClient) {
    instance.groupsClient = groupsClient;
  }
}
