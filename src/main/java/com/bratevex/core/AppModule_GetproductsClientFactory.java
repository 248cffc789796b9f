/*
 * Returns the ProductsClient that AppModule.INSTANCE makes for a Context; a null from the module
 * throws NullPointerException.
 */
package com.bratevex.core;

import android.content.Context;

import com.bratevex.network.ProductsClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_GetproductsClientFactory {
  public static ProductsClient getproductsClient(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getproductsClient(context));
  }
}
