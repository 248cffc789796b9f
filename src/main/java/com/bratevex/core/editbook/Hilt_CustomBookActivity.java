/*
 * Base for CustomBookActivity that registers a listener in its constructor and injects members
 * once the activity's context becomes available. inject gets the component held by this object and
 * passes itself to the CustomBookActivity entry point.
 */
package com.bratevex.core.editbook;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bratevex.core.activity.BratevexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CustomBookActivity extends BratevexActivity {
  private boolean injected = false;

  Hilt_CustomBookActivity() {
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
    // The flag is set before injecting, so any repeat call does nothing and injection runs at most
    // once per instance.
    if (!injected) {
      injected = true;
      ((CustomBookActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectCustomBookActivity(UnsafeCasts.<CustomBookActivity>unsafeCast(this));
    }
  }
}
