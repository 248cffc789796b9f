/*
 * Stores the given AppStringsClient into an UpdateAppStringsService's mAppStringsClient field by
 * direct assignment within this package.
 */
package com.bratevex.core.service;

import com.bratevex.network.AppStringsClient;

public final class UpdateAppStringsService_MembersInjector {
  public static void injectMAppStringsClient(UpdateAppStringsService instance,
      AppStringsClient mAppStringsClient) {
    instance.mAppStringsClient = mAppStringsClient;
  }
}
