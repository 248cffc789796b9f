/*
 * Returns the InstagramGraphClient from AppModule.INSTANCE.getInstagramPhotosClient for a Context;
 * a null result throws NullPointerException, so callers never see null.
 */
package com.bratevex.core;

import android.content.Context;

import com.bratevex.app.api.InstagramGraphClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_GetInstagramPhotosClientFactory {
  public static InstagramGraphClient getInstagramPhotosClient(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getInstagramPhotosClient(context));
  }
}
