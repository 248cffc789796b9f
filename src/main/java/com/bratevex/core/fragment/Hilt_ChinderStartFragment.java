package com.bratevex.core.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of ChinderStartFragment, built on BratevexFragment, whose first attach calls inject(); this
 * override fills ChinderStartFragment's fields.
 */
public abstract class Hilt_ChinderStartFragment extends BratevexFragment {
  private boolean injected = false;

  Hilt_ChinderStartFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((ChinderStartFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectChinderStartFragment(UnsafeCasts.<ChinderStartFragment>unsafeCast(this));
    }
  }
}
