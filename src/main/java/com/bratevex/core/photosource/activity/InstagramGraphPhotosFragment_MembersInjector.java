/*
 * Static helper that writes a DataSourcesClient straight into an InstagramGraphPhotosFragment's
 * field.
 */
package com.bratevex.core.photosource.activity;

import com.bratevex.network.DataSourcesClient;

public final class InstagramGraphPhotosFragment_MembersInjector {
  public static void injectDataSourcesClient(InstagramGraphPhotosFragment instance,
      DataSourcesClient dataSourcesClient) {
    // Stored exactly as passed, null included, with no check.
    instance.dataSourcesClient = dataSourcesClient;
  }
}
