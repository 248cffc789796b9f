/*
 * Returns the OrdersClient that AppModule.INSTANCE creates for a Context, and throws
 * NullPointerException if the module returns null.
 */
package com.bratevex.core;

import android.content.Context;

import com.bratevex.network.OrdersClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_GetordersClientFactory {
  public static OrdersClient getordersClient(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getordersClient(context));
  }
}
