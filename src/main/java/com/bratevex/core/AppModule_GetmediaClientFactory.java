/*
 * Returns the MediaClient that AppModule.INSTANCE builds from a Context; a null from that call
 * throws NullPointerException.
 */
package com.bratevex.core;

import android.content.Context;

import com.bratevex.network.MediaClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_GetmediaClientFactory {
  public static MediaClient getmediaClient(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getmediaClient(context));
  }
}
