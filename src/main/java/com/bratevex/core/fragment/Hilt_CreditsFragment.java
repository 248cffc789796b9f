package com.bratevex.core.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of CreditsFragment, built on BratevexFragment, whose first attach calls inject(); this
 * override fills CreditsFragment's fields.
 */
public abstract class Hilt_CreditsFragment extends BratevexFragment {
  private boolean injected = false;

  Hilt_CreditsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((CreditsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCreditsFragment(UnsafeCasts.<CreditsFragment>unsafeCast(this));
    }
  }
}
