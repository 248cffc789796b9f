/*
 * Static helpers that set EditCoverActivity's three injected client fields one at a time. Each
 * writes the field directly, so those fields can't be private and must stay in this package.
 */
package com.bratevex.core.activity;

import com.bratevex.network.AppStringsClient;
import com.bratevex.network.GroupsClient;
import com.bratevex.network.MediaClient;

public final class EditCoverActivity_MembersInjector {
  public static void injectMediaClient(EditCoverActivity instance, MediaClient mediaClient) {
    instance.mediaClient = mediaClient;
  }

  public static void injectAppStringsClient(EditCoverActivity instance,
      AppStringsClient appStringsClient) {
    instance.appStringsClient = appStringsClient;
  }

  public static void injectGroupsClient(EditCoverActivity instance, GroupsClient groupsClient) {
    instance.groupsClient = groupsClient;
  }
}
