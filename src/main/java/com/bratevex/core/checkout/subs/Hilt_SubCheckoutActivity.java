/*
 * Injects SubCheckoutActivity's members once the activity has a context, not during construction.
 * The constructor registers a listener, and that listener calls inject(). inject() casts
 * generatedComponent() to the injector interface and passes this object in.
 */
package com.bratevex.core.checkout.subs;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bratevex.core.activity.BratevexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubCheckoutActivity extends BratevexActivity {
  private boolean injected = false;

  Hilt_SubCheckoutActivity() {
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
    // The flag is set before the injector call, so any repeat call returns early, even if this one
    // threw.
    if (!injected) {
      injected = true;
      ((SubCheckoutActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_SubCheckoutActivity>unsafeCast(this)).generatedComponent()).injectSubCheckoutActivity(UnsafeCasts.<SubCheckoutActivity>unsafeCast(this));
    }
  }
}
