/*
 * Abstract Hilt base for SeriesCreditActivity; injection runs from a context-available listener
 * added at construction and happens once per instance.
 */
package com.bratevex.core.series.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bratevex.core.activity.BratevexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SeriesCreditActivity extends BratevexActivity {
  private boolean injected = false;

  Hilt_SeriesCreditActivity() {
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
    if (!injected) {
      // The flag is set before the component call, so a re-entrant or repeated inject() returns at
      // once and the fields are assigned only once.
      injected = true;
      ((SeriesCreditActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSeriesCreditActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
