/*
 * Passes a Context to AppModule.INSTANCE and returns its AppStringer; a null from that module call
 * throws NullPointerException.
 */
package com.bratevex.core;

import android.content.Context;

import com.bratevex.utils.strings.AppStringer;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_GetAppStringerFactory {
  public static AppStringer getAppStringer(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getAppStringer(context));
  }
}
