package com.bratevex.core.checkout.fragment;



import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of ReviewOrderStepFragment, built on BratevexFragment, whose first attach calls inject();
 * this override fills ReviewOrderStepFragment's fields.
 */
public abstract class Hilt_ReviewOrderStepFragment extends CheckoutStepFragment {
  private boolean injected = false;

  Hilt_ReviewOrderStepFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((ReviewOrderStepFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectReviewOrderStepFragment(UnsafeCasts.<ReviewOrderStepFragment>unsafeCast(this));
    }
  }
}
