/*
 * Returns the NotificationsClient that AppModule.INSTANCE builds from the given Context; a null
 * module result throws NullPointerException.
 */
package com.bratevex.core;

import android.content.Context;

import com.bratevex.network.NotificationsClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_GetnotificationsClientFactory {
  public static NotificationsClient getnotificationsClient(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getnotificationsClient(context));
  }
}
