/*
 * Returns the LocalFileMediaClient that AppModule.INSTANCE builds from the given Context, and
 * throws NullPointerException when that module call returns null.
 */
package com.bratevex.core;

import android.content.Context;

import com.bratevex.network.LocalFileMediaClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_GetlocalFileMediaClientFactory {
  public static LocalFileMediaClient getlocalFileMediaClient(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getlocalFileMediaClient(context));
  }
}
