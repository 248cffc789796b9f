/*
 * Returns the AppStringsClient that AppModule.INSTANCE makes for the Context; a null from the
 * module throws NullPointerException, not returned.
 */
package com.bratevex.core;

import android.content.Context;

import com.bratevex.network.AppStringsClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_GetappStringsClientFactory {
  public static AppStringsClient getappStringsClient(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getappStringsClient(context));
  }
}
