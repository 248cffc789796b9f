/*
 * Returns the CardsClient that AppModule.INSTANCE makes for a Context, and throws
 * NullPointerException rather than passing on null.
 */
package com.bratevex.core;

import android.content.Context;

import com.bratevex.network.CardsClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_GetcardsClientFactory {
  public static CardsClient getcardsClient(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getcardsClient(context));
  }
}
