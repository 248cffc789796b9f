/*
 * Returns the GooglePhotosClient that AppModule.INSTANCE builds for a Context; a null from the
 * module throws NullPointerException rather than being returned.
 */
package com.bratevex.core;

import android.content.Context;

import com.bratevex.app.api.GooglePhotosClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_GetGooglePhotosClientFactory {
  public static GooglePhotosClient getGooglePhotosClient(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getGooglePhotosClient(context));
  }
}
