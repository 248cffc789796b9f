/*
 * Returns the PaymentMethodsClient that AppModule.INSTANCE builds from the given Context, and
 * throws NullPointerException when that module call hands back null.
 */
package com.bratevex.core;

import android.content.Context;

import com.bratevex.network.PaymentMethodsClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_GetpaymentMethodsClientFactory {
  public static PaymentMethodsClient getpaymentMethodsClient(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getpaymentMethodsClient(context));
  }
}
