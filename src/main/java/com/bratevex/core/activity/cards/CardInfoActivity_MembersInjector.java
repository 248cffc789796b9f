/*
 * Writes the groups client and products client directly into CardInfoActivity fields, so both
 * fields must stay non-private and reachable from this package.
 */
package com.bratevex.core.activity.cards;

import com.bratevex.network.GroupsClient;
import com.bratevex.network.ProductsClient;

public final class CardInfoActivity_MembersInjector {
  public static void injectGroupsClient(CardInfoActivity instance, GroupsClient groupsClient) {
    instance.groupsClient = groupsClient;
  }

  public static void injectProductsClient(CardInfoActivity instance,
      ProductsClient productsClient) {
    instance.productsClient = productsClient;
  }
}
