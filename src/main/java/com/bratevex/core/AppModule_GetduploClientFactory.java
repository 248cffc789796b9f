/*
 * Returns the DuploClient that AppModule.INSTANCE builds from a Context, and throws
 * NullPointerException if the module returns null.
 */
package com.bratevex.core;

import android.content.Context;

import com.bratevex.network.DuploClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_GetduploClientFactory {
  public static DuploClient getduploClient(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getduploClient(context));
  }
}
