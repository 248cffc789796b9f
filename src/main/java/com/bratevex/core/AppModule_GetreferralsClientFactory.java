/*
 * Returns the ReferralsClient that AppModule.INSTANCE creates for the given Context; a null module
 * result throws NullPointerException.
 */
package com.bratevex.core;

import android.content.Context;

import com.bratevex.network.ReferralsClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_GetreferralsClientFactory {
  public static ReferralsClient getreferralsClient(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getreferralsClient(context));
  }
}
