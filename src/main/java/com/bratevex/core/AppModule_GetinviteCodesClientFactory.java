/*
 * Returns the InviteCodesClient that AppModule.INSTANCE makes for a Context; a null from the
 * module throws NullPointerException instead.
 */
package com.bratevex.core;

import android.content.Context;

import com.bratevex.network.InviteCodesClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_GetinviteCodesClientFactory {
  public static InviteCodesClient getinviteCodesClient(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getinviteCodesClient(context));
  }
}
