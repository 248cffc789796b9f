package com.bratevex.core.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of EnterCodeFragment, built on BratevexFragment, whose first attach calls inject(); this
 * override fills EnterCodeFragment's fields.
 */
public abstract class Hilt_EnterCodeFragment extends BratevexFragment {
  private boolean injected = false;

  Hilt_EnterCodeFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((EnterCodeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEnterCodeFragment(UnsafeCasts.<EnterCodeFragment>unsafeCast(this));
    }
  }
}
