package com.bratevex.core.orderhistory.fragment;

import com.bratevex.core.fragment.BratevexFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of OrderHistoryDetailsFragment, built on BratevexFragment, whose first attach calls
 * inject(); this override fills OrderHistoryDetailsFragment's fields.
 */
public abstract class Hilt_OrderHistoryDetailsFragment extends BratevexFragment {
  private boolean injected = false;

  Hilt_OrderHistoryDetailsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((OrderHistoryDetailsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectOrderHistoryDetailsFragment(UnsafeCasts.<OrderHistoryDetailsFragment>unsafeCast(this));
    }
  }
}
