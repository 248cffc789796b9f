package com.bratevex.core.checkout.fragment;

import com.bratevex.core.fragment.BratevexBoundFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of PaymentProcessingFragment, built on BratevexBoundFragment, whose first attach calls
 * inject(); this override fills PaymentProcessingFragment's fields.
 */
public abstract class Hilt_PaymentProcessingFragment extends BratevexBoundFragment {
  private boolean injected = false;

  Hilt_PaymentProcessingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((PaymentProcessingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPaymentProcessingFragment(UnsafeCasts.<PaymentProcessingFragment>unsafeCast(this));
    }
  }
}
