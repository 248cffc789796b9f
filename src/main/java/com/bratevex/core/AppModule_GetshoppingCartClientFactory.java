/*
 * Returns the ShoppingCartClient that AppModule.INSTANCE makes for the given Context; when that
 * call yields null, NullPointerException is thrown.
 */
package com.bratevex.core;

import android.content.Context;

import com.bratevex.network.ShoppingCartClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_GetshoppingCartClientFactory {
  public static ShoppingCartClient getshoppingCartClient(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getshoppingCartClient(context));
  }
}
