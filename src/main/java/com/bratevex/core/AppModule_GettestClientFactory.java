/*
 * Returns the TestClient that AppModule.INSTANCE builds from a Context; a null module result
 * throws NullPointerException.
 */
package com.bratevex.core;

import android.content.Context;

import com.bratevex.network.TestClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_GettestClientFactory {
  public static TestClient gettestClient(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.gettestClient(context));
  }
}
