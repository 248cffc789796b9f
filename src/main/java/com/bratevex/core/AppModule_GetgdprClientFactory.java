/*
 * Returns the GdprClient that AppModule.INSTANCE builds from a Context, and throws
 * NullPointerException on a null result.
 */
package com.bratevex.core;

import android.content.Context;

import com.bratevex.network.GdprClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_GetgdprClientFactory {
  public static GdprClient getgdprClient(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getgdprClient(context));
  }
}
