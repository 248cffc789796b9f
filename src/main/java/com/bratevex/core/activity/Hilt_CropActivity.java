/*
 * Injects CropActivity's fields from the activity component when the context first becomes
 * available. The listener is registered in the constructor, and the injected flag turns later
 * calls into no-ops. inject is overridden without calling the BratevexActivity version.
 */
package com.bratevex.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;


import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CropActivity extends BratevexActivity {
  private boolean injected = false;

  Hilt_CropActivity() {
    // The superclass constructor runs implicitly before this registration.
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
      // Both casts throw ClassCastException unless this activity holds a component implementing
      // CropActivity_GeneratedInjector.
      injected = true;
      ((CropActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCropActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
