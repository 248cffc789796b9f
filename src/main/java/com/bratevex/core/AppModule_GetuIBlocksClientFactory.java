/*
 * Returns the UIBlocksClient that AppModule.INSTANCE creates for a Context, and throws
 * NullPointerException if the module returns null.
 */
package com.bratevex.core;

import android.content.Context;

import com.bratevex.network.UIBlocksClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_GetuIBlocksClientFactory {
  public static UIBlocksClient getuIBlocksClient(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getuIBlocksClient(context));
  }
}
