package com.bratevex.core.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of ChinderExplainerFragment, built on BratevexFragment, whose first attach calls inject();
 * this override fills ChinderExplainerFragment's fields.
 */
public abstract class Hilt_ChinderExplainerFragment extends BratevexFragment {
  private boolean injected = false;

  Hilt_ChinderExplainerFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((ChinderExplainerFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectChinderExplainerFragment(UnsafeCasts.<ChinderExplainerFragment>unsafeCast(this));
    }
  }
}
