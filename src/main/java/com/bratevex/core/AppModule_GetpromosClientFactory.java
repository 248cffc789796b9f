/*
 * Returns the PromosClient that AppModule.INSTANCE builds from a Context, and throws
 * NullPointerException if that call yields null.
 */
package com.bratevex.core;

import android.content.Context;

import com.bratevex.network.PromosClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_GetpromosClientFactory {
  public static PromosClient getpromosClient(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getpromosClient(context));
  }
}
