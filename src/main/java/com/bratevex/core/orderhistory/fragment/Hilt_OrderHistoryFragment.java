package com.bratevex.core.orderhistory.fragment;

import com.bratevex.core.fragment.BratevexFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of OrderHistoryFragment, built on BratevexFragment, whose first attach calls inject(); this
 * override fills OrderHistoryFragment's fields.
 */
public abstract class Hilt_OrderHistoryFragment extends BratevexFragment {
  private boolean injected = false;

  Hilt_OrderHistoryFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((OrderHistoryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectOrderHistoryFragment(UnsafeCasts.<OrderHistoryFragment>unsafeCast(this));
    }
  }
}
