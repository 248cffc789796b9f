/*
 * Returns the BooksClient that AppModule.INSTANCE builds from a Context, and throws
 * NullPointerException if the module returns null.
 */
package com.bratevex.core;

import android.content.Context;

import com.bratevex.network.BooksClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_GetbooksClientFactory {
  public static BooksClient getbooksClient(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getbooksClient(context));
  }
}
