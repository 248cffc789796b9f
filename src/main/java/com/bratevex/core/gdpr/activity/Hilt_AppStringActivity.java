/*
 * Base class for AppStringActivity that runs Hilt field injection as soon as a context becomes
 * available. The constructor registers a listener that calls inject. inject gets the generated
 * component through this activity and passes the activity to injectAppStringActivity.
 */
package com.bratevex.core.gdpr.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bratevex.core.activity.BratevexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AppStringActivity extends BratevexActivity {
  private boolean injected = false;

  Hilt_AppStringActivity() {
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
    // The flag limits injection to a single run, however many times inject is called.
    if (!injected) {
      injected = true;
      ((AppStringActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAppStringActivity((AppStringActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
