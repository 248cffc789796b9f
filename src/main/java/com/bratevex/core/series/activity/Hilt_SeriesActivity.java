/*
 * Abstract Hilt base for SeriesActivity: the constructor registers a context-available listener,
 * and when it fires, inject() fetches the activity component and has it fill the SeriesActivity's
 * fields.
 */
package com.bratevex.core.series.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bratevex.core.activity.BratevexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SeriesActivity extends BratevexActivity {
  private boolean injected = false;

  Hilt_SeriesActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // This guard stops a second call, from the listener or from an override chain, from injecting
    // the fields twice.
    if (!injected) {
      injected = true;
      ((SeriesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSeriesActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
