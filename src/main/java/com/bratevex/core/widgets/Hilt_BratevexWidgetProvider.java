/*
 * Injects BratevexWidgetProvider's fields the first time a broadcast reaches it, then lets
 * AppWidgetProvider dispatch the broadcast. inject uses double-checked locking: once injection is
 * done, the volatile read skips the lock. The flag is set only after injection returns, so if
 * injection throws, it is tried again on the next broadcast.
 */
package com.bratevex.core.widgets;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of BratevexWidgetProvider: fields are injected on the first onReceive, from the application
 * component, before AppWidgetProvider handles the broadcast.
 */
public abstract class Hilt_BratevexWidgetProvider extends AppWidgetProvider {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  /**
   * Subclasses that override onReceive must call super, or both injection and AppWidgetProvider's
   * dispatch are skipped.
   */
  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
    super.onReceive(context, intent);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((BratevexWidgetProvider_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectBratevexWidgetProvider(UnsafeCasts.<BratevexWidgetProvider>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
