/*
 * Base for SeriesSourcesActivity that fills its fields through the Dagger Hilt component. The
 * constructor registers a listener, and when the activity first gets a context that listener calls
 * inject(), which casts the component holder to the injector and hands it this activity.
 */
package com.bratevex.core.series.sources.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bratevex.core.activity.BratevexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SeriesSourcesActivity extends BratevexActivity {
  /**
   * Makes inject() act at most once per instance, even if it is called again after the listener
   * has run.
   */
  private boolean injected = false;

  Hilt_SeriesSourcesActivity() {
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
      injected = true;
      ((SeriesSourcesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSeriesSourcesActivity(UnsafeCasts.<SeriesSourcesActivity>unsafeCast(this));
    }
  }
}
