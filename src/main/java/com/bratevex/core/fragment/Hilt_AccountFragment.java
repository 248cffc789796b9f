package com.bratevex.core.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of AccountFragment, built on BratevexFragment, whose first attach calls inject(); this
 * override fills AccountFragment's fields.
 */
public abstract class Hilt_AccountFragment extends BratevexFragment {
  private boolean injected = false;

  Hilt_AccountFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((AccountFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAccountFragment(UnsafeCasts.<AccountFragment>unsafeCast(this));
    }
  }
}
