/*
 * Returns AppModule.INSTANCE.getGiftingClient for the Context as a GiftsClient, and throws
 * NullPointerException when the module yields null.
 */
package com.bratevex.core;

import android.content.Context;

import com.bratevex.network.GiftsClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_GetGiftingClientFactory {
  public static GiftsClient getGiftingClient(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getGiftingClient(context));
  }
}
