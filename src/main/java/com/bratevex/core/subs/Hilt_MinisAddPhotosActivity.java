/*
 * Injects MinisAddPhotosActivity's members once a context is available. The constructor adds a
 * context-available listener that calls inject(). inject() reaches the component through the
 * GeneratedComponentManagerHolder cast and hands this instance to
 * MinisAddPhotosActivity_GeneratedInjector.
 */
package com.bratevex.core.subs;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bratevex.core.activity.BratevexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MinisAddPhotosActivity extends BratevexActivity {
  private boolean injected = false;

  Hilt_MinisAddPhotosActivity() {
    super();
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
    // Guarding on the flag keeps repeat calls from injecting the same instance twice.
    if (!injected) {
      injected = true;
      ((MinisAddPhotosActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMinisAddPhotosActivity((MinisAddPhotosActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
