package com.bratevex.core;

import android.content.Context;

import com.bratevex.models.room.database.BratevexDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideBratevexDatabaseFactory {
  /**
   * A null from AppModule.provideBratevexDatabase throws NullPointerException here instead of
   * reaching any injected caller.
   */
  public static BratevexDatabase provideBratevexDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBratevexDatabase(context));
  }
}
