package com.bratevex.core.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of MyCodesFragment, built on BratevexFragment, whose first attach calls inject(); this
 * override fills MyCodesFragment's fields.
 */
public abstract class Hilt_MyCodesFragment extends BratevexFragment {
  private boolean injected = false;

  Hilt_MyCodesFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((MyCodesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMyCodesFragment(UnsafeCasts.<MyCodesFragment>unsafeCast(this));
    }
  }
}
