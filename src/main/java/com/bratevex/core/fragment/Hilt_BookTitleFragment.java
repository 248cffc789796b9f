package com.bratevex.core.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of BookTitleFragment, built on BratevexFragment, whose first attach calls inject(); this
 * override fills BookTitleFragment's fields.
 */
public abstract class Hilt_BookTitleFragment extends BratevexFragment {
  private boolean injected = false;

  Hilt_BookTitleFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((BookTitleFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBookTitleFragment(UnsafeCasts.<BookTitleFragment>unsafeCast(this));
    }
  }
}
