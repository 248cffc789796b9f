/*
 * Abstract Hilt base for SeriesLayoutActivity: the constructor adds a listener that calls inject()
 * when the context becomes available, and inject() fills the activity's fields through its
 * component.
 */
package com.bratevex.core.series.settings.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bratevex.core.activity.BratevexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SeriesLayoutActivity extends BratevexActivity {
  private boolean injected = false;

  Hilt_SeriesLayoutActivity() {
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
    // This check comes first so that the component is asked to inject this SeriesLayoutActivity at
    // most once.
    if (!injected) {
      injected = true;
      ((SeriesLayoutActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSeriesLayoutActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
