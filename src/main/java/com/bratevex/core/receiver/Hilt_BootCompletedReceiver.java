/*
 * Injects BootCompletedReceiver's fields from the application component, found through the context
 * handed to onReceive(). Injection happens on the first broadcast only. onReceive() does nothing
 * else, so a subclass calls it before touching its fields.
 */
package com.bratevex.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of BootCompletedReceiver: fields are injected on the first onReceive, from the application
 * component.
 */
public abstract class Hilt_BootCompletedReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      // The first check skips the lock once injection is done. The check inside the lock keeps a
      // concurrent caller from injecting a second time.
      synchronized (injectedLock) {
        if (!injected) {
          ((BootCompletedReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectBootCompletedReceiver(UnsafeCasts.<BootCompletedReceiver>unsafeCast(this));
          // The flag is written after injection, so the volatile read above sees true only once
          // the fields are set. A failed injection leaves it false.
          injected = true;
        }
      }
    }
  }
}
