/*
 * Base for BlockActivity. The constructor hooks inject() to the context-available event, and
 * inject() hands the activity to its component's BlockActivity_GeneratedInjector.
 */
package com.bratevex.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BlockActivity extends BratevexActivity {
  private boolean injected = false;

  Hilt_BlockActivity() {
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
    // Ensures the component fills the fields only once, however many times inject() is called.
    if (!injected) {
      injected = true;
      ((BlockActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBlockActivity((BlockActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
