/*
 * Injects DuploProductDetailsActivity's fields once the activity has a context. The constructor
 * registers a context-available listener that calls inject. That listener fires before the
 * subclass's onCreate code that follows its super call.
 */
package com.bratevex.duplo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bratevex.core.activity.BratevexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DuploProductDetailsActivity extends BratevexActivity {
  private boolean injected = false;

  Hilt_DuploProductDetailsActivity() {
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
    // The flag makes any second call do nothing, whether it comes from the listener or elsewhere.
    if (!injected) {
      injected = true;
      ((DuploProductDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDuploProductDetailsActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
