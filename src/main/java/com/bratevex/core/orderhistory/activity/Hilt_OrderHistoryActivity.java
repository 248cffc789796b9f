/*
 * Injects an OrderHistoryActivity's dependencies once its context becomes available. The
 * constructor registers a context listener, and the listener calls inject. inject asks this
 * activity's component for an OrderHistoryActivity_GeneratedInjector and runs it at most once per
 * instance.
 */
package com.bratevex.core.orderhistory.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bratevex.core.activity.BratevexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OrderHistoryActivity extends BratevexActivity {
  /**
   * Guards inject so that repeat calls from any caller do nothing.
   */
  private boolean injected = false;

  Hilt_OrderHistoryActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The context argument is ignored; the callback only triggers injection.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injector call, so if injection throws, later calls still skip it rather
      // than retry.
      injected = true;
      ((OrderHistoryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_OrderHistoryActivity>unsafeCast(this)).generatedComponent()).injectOrderHistoryActivity(UnsafeCasts.<OrderHistoryActivity>unsafeCast(this));
    }
  }
}
