package com.bratevex.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of SimpleEditorActivity, built on BratevexActivity. It fills the activity's fields from its
 * component once the context is available.
 */
public abstract class Hilt_SimpleEditorActivity extends BratevexActivity {
  private boolean injected = false;

  Hilt_SimpleEditorActivity() {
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
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((SimpleEditorActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSimpleEditorActivity(UnsafeCasts.<SimpleEditorActivity>unsafeCast(this));
    }
  }
}
