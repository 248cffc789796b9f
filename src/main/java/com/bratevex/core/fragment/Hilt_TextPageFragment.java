package com.bratevex.core.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of TextPageFragment, built on BratevexFragment, whose first attach calls inject(); this
 * override fills TextPageFragment's fields.
 */
public abstract class Hilt_TextPageFragment extends BratevexFragment {
  private boolean injected = false;

  Hilt_TextPageFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((TextPageFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTextPageFragment(UnsafeCasts.<TextPageFragment>unsafeCast(this));
    }
  }
}
