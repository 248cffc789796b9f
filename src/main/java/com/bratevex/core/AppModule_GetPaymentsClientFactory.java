/*
 * Returns the wallet PaymentsClient that AppModule.INSTANCE builds from a Context, and throws
 * NullPointerException when that module call returns null.
 */
package com.bratevex.core;

import android.content.Context;

import com.google.android.gms.wallet.PaymentsClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_GetPaymentsClientFactory {
  public static PaymentsClient getPaymentsClient(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getPaymentsClient(context));
  }
}
