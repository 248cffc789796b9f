package com.bratevex.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of PreviewActivity, built on BratevexActivity. It fills the activity's fields from its
 * component once the context is available.
 */
public abstract class Hilt_PreviewActivity extends BratevexActivity {
  private boolean injected = false;

  Hilt_PreviewActivity() {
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
      ((PreviewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPreviewActivity(UnsafeCasts.<PreviewActivity>unsafeCast(this));
    }
  }
}
