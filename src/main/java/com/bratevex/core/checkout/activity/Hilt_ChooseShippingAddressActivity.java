/*
 * Injects a ChooseShippingAddressActivity when its Context becomes available. The constructor
 * registers a listener that calls inject(), which fetches this activity's component and hands the
 * activity to it.
 */
package com.bratevex.core.checkout.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChooseShippingAddressActivity extends ChooseAddressActivity {
  private boolean injected = false;

  Hilt_ChooseShippingAddressActivity() {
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
    // Only the first call gets past this check. Later calls from the listener or elsewhere do
    // nothing.
    if (!injected) {
      injected = true;
      ((ChooseShippingAddressActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectChooseShippingAddressActivity((ChooseShippingAddressActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
