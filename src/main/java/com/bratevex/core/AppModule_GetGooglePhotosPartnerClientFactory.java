/*
 * Returns the GooglePhotosPartnerClient that AppModule.INSTANCE creates for the given Context, and
 * throws NullPointerException instead of returning null from that module.
 */
package com.bratevex.core;

import android.content.Context;

import com.bratevex.app.api.GooglePhotosPartnerClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_GetGooglePhotosPartnerClientFactory {
  public static GooglePhotosPartnerClient getGooglePhotosPartnerClient(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getGooglePhotosPartnerClient(context));
  }
}
