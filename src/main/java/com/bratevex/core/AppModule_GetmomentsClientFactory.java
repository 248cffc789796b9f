/*
 * Returns the MomentsClient that AppModule.INSTANCE makes for a Context, and throws
 * NullPointerException rather than returning null.
 */
package com.bratevex.core;

import android.content.Context;

import com.bratevex.network.MomentsClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_GetmomentsClientFactory {
  public static MomentsClient getmomentsClient(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getmomentsClient(context));
  }
}
