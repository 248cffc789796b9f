/*
 * Returns the ChatFeedClient that AppModule.INSTANCE makes for a Context, so callers never receive
 * null; a null result throws instead.
 */
package com.bratevex.core;

import android.content.Context;

import com.bratevex.network.api.ChatFeedClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_GetChatFeedClientFactory {
  public static ChatFeedClient getChatFeedClient(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getChatFeedClient(context));
  }
}
