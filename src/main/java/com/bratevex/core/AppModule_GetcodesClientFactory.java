/*
 * Returns the CodesClient that AppModule.INSTANCE builds from the given Context; a null from that
 * call throws NullPointerException.
 */
package com.bratevex.core;

import android.content.Context;

import com.bratevex.network.CodesClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_GetcodesClientFactory {
  public static CodesClient getcodesClient(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getcodesClient(context));
  }
}
