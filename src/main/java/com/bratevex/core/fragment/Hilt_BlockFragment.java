package com.bratevex.core.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of BlockFragment, built on BratevexFragment, whose first attach calls inject(); this
 * override fills BlockFragment's fields.
 */
public abstract class Hilt_BlockFragment extends BratevexFragment {
  private boolean injected = false;

  Hilt_BlockFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((BlockFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBlockFragment(UnsafeCasts.<BlockFragment>unsafeCast(this));
    }
  }
}
