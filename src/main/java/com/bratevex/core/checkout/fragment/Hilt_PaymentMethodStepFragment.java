package com.bratevex.core.checkout.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of PaymentMethodStepFragment, built on CheckoutStepFragment, whose first attach calls
 * inject(); this override fills PaymentMethodStepFragment's fields.
 */
public abstract class Hilt_PaymentMethodStepFragment extends CheckoutStepFragment {
  private boolean injected = false;

  Hilt_PaymentMethodStepFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((PaymentMethodStepFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPaymentMethodStepFragment(UnsafeCasts.<PaymentMethodStepFragment>unsafeCast(this));
    }
  }
}
