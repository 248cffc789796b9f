/*
 * Returns the FcmClient that AppModule.INSTANCE makes for a Context; a null module result throws
 * NullPointerException.
 */
package com.bratevex.core;

import android.content.Context;

import com.bratevex.network.FcmClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_GetfcmClientFactory {
  public static FcmClient getfcmClient(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getfcmClient(context));
  }
}
