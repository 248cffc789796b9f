/*
 * Injects a CheckoutActivity's dependencies when its Context becomes available. A listener added
 * in the constructor calls inject(), which fetches the component held by this activity and passes
 * the activity to it.
 */
package com.bratevex.core.checkout.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bratevex.core.activity.BratevexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CheckoutActivity extends BratevexActivity {
  private boolean injected = false;

  Hilt_CheckoutActivity() {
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
      ((CheckoutActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCheckoutActivity((CheckoutActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
