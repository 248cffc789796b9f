/*
 * Base for JtbdCategoriesActivity that injects its dependencies once, when a context first becomes
 * available. A listener added in the constructor triggers inject(), and a boolean flag keeps it
 * from running twice.
 */
package com.bratevex.core.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bratevex.core.activity.BratevexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_JtbdCategoriesActivity extends BratevexActivity {
  private boolean injected = false;

  /**
   * The listener is registered here, in the constructor, so it is in place before the activity's
   * context becomes available during creation.
   */
  Hilt_JtbdCategoriesActivity() {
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
    // The cast to GeneratedComponentManagerHolder needs the runtime instance to implement it, or a
    // ClassCastException is thrown.
    if (!injected) {
      injected = true;
      ((JtbdCategoriesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectJtbdCategoriesActivity((JtbdCategoriesActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
