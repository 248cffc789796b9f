/*
 * Returns the SettingsClient that AppModule.INSTANCE builds from a Context, and throws
 * NullPointerException if the module returns null.
 */
package com.bratevex.core;

import android.content.Context;

import com.bratevex.network.SettingsClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_GetsettingsClientFactory {
  public static SettingsClient getsettingsClient(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getsettingsClient(context));
  }
}
