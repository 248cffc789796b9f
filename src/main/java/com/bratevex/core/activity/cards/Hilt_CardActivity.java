/*
 * Injects CardActivity's dependencies once a Context exists. The constructor registers a context
 * listener that calls inject, and inject casts the component returned by generatedComponent() to
 * CardActivity_GeneratedInjector. The injected flag turns every call after the first into a no-op.
 */
package com.bratevex.core.activity.cards;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bratevex.core.activity.BratevexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CardActivity extends BratevexActivity {
  private boolean injected = false;

  Hilt_CardActivity() {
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
    // The flag is set before the injector runs, so a second call from the listener or any other
    // caller of inject does nothing.
    if (!injected) {
      injected = true;
      ((CardActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCardActivity(UnsafeCasts.<CardActivity>unsafeCast(this));
    }
  }
}
