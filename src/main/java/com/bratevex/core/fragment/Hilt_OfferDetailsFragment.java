package com.bratevex.core.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of OfferDetailsFragment, built on BratevexFragment, whose first attach calls inject(); this
 * override fills OfferDetailsFragment's fields.
 */
public abstract class Hilt_OfferDetailsFragment extends BratevexFragment {
  private boolean injected = false;

  Hilt_OfferDetailsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((OfferDetailsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectOfferDetailsFragment(UnsafeCasts.<OfferDetailsFragment>unsafeCast(this));
    }
  }
}
