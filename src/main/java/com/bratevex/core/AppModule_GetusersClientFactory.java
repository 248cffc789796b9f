/*
 * Returns the UsersClient that AppModule.INSTANCE builds from the given Context; a null from that
 * call throws NullPointerException.
 */
package com.bratevex.core;

import android.content.Context;

import com.bratevex.network.UsersClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_GetusersClientFactory {
  public static UsersClient getusersClient(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getusersClient(context));
  }
}
