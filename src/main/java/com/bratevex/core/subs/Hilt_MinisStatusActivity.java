/*
 * Injects MinisStatusActivity's members when a context arrives. The constructor hooks a
 * context-available listener that calls inject(). inject() takes the component from this activity
 * as a GeneratedComponentManagerHolder and passes this instance to
 * MinisStatusActivity_GeneratedInjector.
 */
package com.bratevex.core.subs;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bratevex.core.activity.BratevexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MinisStatusActivity extends BratevexActivity {
  private boolean injected = false;

  Hilt_MinisStatusActivity() {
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
    // Injection runs only on the first call; the flag blocks repeats on this instance.
    if (!injected) {
      injected = true;
      ((MinisStatusActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMinisStatusActivity((MinisStatusActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
