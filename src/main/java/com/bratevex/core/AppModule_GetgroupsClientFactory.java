/*
 * Returns the GroupsClient that AppModule.INSTANCE builds from a Context, and throws
 * NullPointerException if that call yields null.
 */
package com.bratevex.core;

import android.content.Context;

import com.bratevex.network.GroupsClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_GetgroupsClientFactory {
  public static GroupsClient getgroupsClient(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getgroupsClient(context));
  }
}
