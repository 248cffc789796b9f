/*
 * Returns the AddressesClient that AppModule.INSTANCE builds from the given Context, and throws
 * NullPointerException if that result is null.
 */
package com.bratevex.core;

import android.content.Context;

import com.bratevex.network.AddressesClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_GetAddressesClientFactory {
  public static AddressesClient getAddressesClient(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getAddressesClient(context));
  }
}
