/*
 * Returns the DataSourcesClient that AppModule.INSTANCE creates for a Context, and throws
 * NullPointerException when the module hands back null.
 */
package com.bratevex.core;

import android.content.Context;

import com.bratevex.network.DataSourcesClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_GetdataSourcesClientFactory {
  public static DataSourcesClient getdataSourcesClient(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getdataSourcesClient(context));
  }
}
