/*
 * Static setters that assign a GroupsClient and a ProductsClient to a SeriesSettingsActivity's
 * fields; each is independent, so call order does not matter and a repeated call overwrites the
 * field.
 */
package com.bratevex.core.series.settings.activity;

import com.bratevex.network.GroupsClient;
import com.bratevex.network.ProductsClient;

public final class SeriesSettingsActivity_MembersInjector {
  public static void injectGroupsClient(SeriesSettingsActivity instance, GroupsClient groupsClient) {
    instance.groupsClient = groupsClient;
  }

  public static void injectProductsClient(SeriesSettingsActivity instance,
      ProductsClient productsClient) {
    instance.productsClient = productsClient;
  }
}
