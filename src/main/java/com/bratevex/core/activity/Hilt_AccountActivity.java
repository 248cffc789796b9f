/*
 * Base for AccountActivity. A listener added in the constructor calls inject() once the activity
 * has a context, and that call passes the activity to its component's
 * AccountActivity_GeneratedInjector.
 */
package com.bratevex.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountActivity extends BratevexActivity {
  private boolean injected = false;

  Hilt_AccountActivity() {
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
    // Guards against a second injection, which would replace already assigned fields.
    if (!injected) {
      injected = true;
      ((AccountActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAccountActivity((AccountActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
