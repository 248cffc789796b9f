/*
 * Base for LayflatBookActivity, built on CustomBookActivity, that injects members when the
 * context-available listener added in the constructor fires. inject needs this object to implement
 * GeneratedComponentManagerHolder, because it casts to reach the component. The injected flag
 * limits it to a single run.
 */
package com.bratevex.core.editbook;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LayflatBookActivity extends CustomBookActivity {
  private boolean injected = false;

  Hilt_LayflatBookActivity() {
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
    if (!injected) {
      injected = true;
      ((LayflatBookActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectLayflatBookActivity(UnsafeCasts.<LayflatBookActivity>unsafeCast(this));
    }
  }
}
