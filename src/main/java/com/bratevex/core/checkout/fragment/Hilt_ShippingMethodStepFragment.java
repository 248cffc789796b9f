package com.bratevex.core.checkout.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of ShippingMethodStepFragment, built on CheckoutStepFragment, whose first attach calls
 * inject(); this override fills ShippingMethodStepFragment's fields.
 */
public abstract class Hilt_ShippingMethodStepFragment extends CheckoutStepFragment {
  private boolean injected = false;

  Hilt_ShippingMethodStepFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((ShippingMethodStepFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectShippingMethodStepFragment(UnsafeCasts.<ShippingMethodStepFragment>unsafeCast(this));
    }
  }
}
