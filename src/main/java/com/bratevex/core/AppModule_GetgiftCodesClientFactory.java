/*
 * Returns the GiftCodesClient that AppModule.INSTANCE creates for the given Context; when the
 * module returns null, NullPointerException is thrown.
 */
package com.bratevex.core;

import android.content.Context;

import com.bratevex.network.GiftCodesClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_GetgiftCodesClientFactory {
  public static GiftCodesClient getgiftCodesClient(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getgiftCodesClient(context));
  }
}
