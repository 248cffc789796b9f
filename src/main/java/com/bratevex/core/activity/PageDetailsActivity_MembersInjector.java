/*
 * Writes the groups, media and moments clients straight into a PageDetailsActivity's fields, with
 * one static setter per field. Each call touches only its own field, so the calls can run in any
 * order.
 */
package com.bratevex.core.activity;

import com.bratevex.network.GroupsClient;
import com.bratevex.network.MediaClient;
import com.bratevex.network.MomentsClient;

public final class PageDetailsActivity_MembersInjector {
  public static void injectGroupsClient(PageDetailsActivity instance, GroupsClient groupsClient) {
    instance.groupsClient = groupsClient;
  }

  public static void injectMediaClient(PageDetailsActivity instance, MediaClient mediaClient) {
    instance.mediaClient = mediaClient;
  }

  public static void injectMomentsClient(PageDetailsActivity instance, MomentsClient momentsClient) {
    instance.momentsClient = momentsClient;
  }
}
