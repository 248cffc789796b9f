/*
 * Injects a ChooseDefaultShippingAddressActivity when its Context becomes available. The
 * constructor adds a listener that calls inject(), and inject() passes the activity to the
 * injector taken from its own component.
 */
package com.bratevex.core.checkout.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * This extends ChooseShippingAddressActivity rather than BratevexActivity, so calls to inject()
 * made in that parent dispatch here.
 */
public abstract class Hilt_ChooseDefaultShippingAddressActivity extends ChooseShippingAddressActivity {
  /**
   * Because this flag is private, it is separate from any same-named field in an ancestor class.
   */
  private boolean injected = false;

  Hilt_ChooseDefaultShippingAddressActivity() {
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
      // The flag is set before the injector runs. A call to inject() that re-enters during
      // injection therefore returns at once instead of injecting twice.
      injected = true;
      ((ChooseDefaultShippingAddressActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectChooseDefaultShippingAddressActivity((ChooseDefaultShippingAddressActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
