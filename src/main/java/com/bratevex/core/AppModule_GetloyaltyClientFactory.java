/*
 * Returns the LoyaltyClient that AppModule.INSTANCE creates for a Context, and throws
 * NullPointerException if the module yields null.
 */
package com.bratevex.core;

import android.content.Context;

import com.bratevex.network.LoyaltyClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_GetloyaltyClientFactory {
  public static LoyaltyClient getloyaltyClient(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getloyaltyClient(context));
  }
}
