package com.bratevex.core.checkout.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of ShippingAddressStepFragment, built on CheckoutStepFragment, whose first attach calls
 * inject(); this override fills ShippingAddressStepFragment's fields.
 */
public abstract class Hilt_ShippingAddressStepFragment extends CheckoutStepFragment {
  private boolean injected = false;

  Hilt_ShippingAddressStepFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((ShippingAddressStepFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectShippingAddressStepFragment(UnsafeCasts.<ShippingAddressStepFragment>unsafeCast(this));
    }
  }
}
