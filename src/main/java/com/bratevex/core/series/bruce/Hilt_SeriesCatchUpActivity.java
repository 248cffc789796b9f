/*
 * Abstract Hilt base for SeriesCatchUpActivity: a listener added in the constructor calls inject()
 * once a context is available, and inject() passes this activity to its component's injector.
 */
package com.bratevex.core.series.bruce;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bratevex.core.activity.BratevexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SeriesCatchUpActivity extends BratevexActivity {
  private boolean injected = false;

  Hilt_SeriesCatchUpActivity() {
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
    // The casts require this object to be a GeneratedComponentManagerHolder whose component
    // implements SeriesCatchUpActivity_GeneratedInjector; otherwise a ClassCastException is
    // thrown.
    if (!injected) {
      injected = true;
      ((SeriesCatchUpActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSeriesCatchUpActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
