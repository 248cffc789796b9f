/*
 * Asks AppModule.INSTANCE for a CallbackClient built from the Context and returns it; a null
 * answer throws NullPointerException.
 */
package com.bratevex.core;

import android.content.Context;

import com.bratevex.network.CallbackClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_GetcallbackClientFactory {
  public static CallbackClient getcallbackClient(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getcallbackClient(context));
  }
}
