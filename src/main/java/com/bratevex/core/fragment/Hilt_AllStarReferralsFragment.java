package com.bratevex.core.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of AllStarReferralsFragment, built on BratevexFragment, whose first attach calls inject();
 * this override fills AllStarReferralsFragment's fields.
 */
public abstract class Hilt_AllStarReferralsFragment extends BratevexFragment {
  private boolean injected = false;

  Hilt_AllStarReferralsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((AllStarReferralsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAllStarReferralsFragment(UnsafeCasts.<AllStarReferralsFragment>unsafeCast(this));
    }
  }
}
