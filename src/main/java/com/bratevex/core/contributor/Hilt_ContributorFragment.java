package com.bratevex.core.contributor;

import com.bratevex.core.fragment.BratevexFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of ContributorFragment, built on BratevexFragment, whose first attach calls inject(); this
 * override fills ContributorFragment's fields.
 */
public abstract class Hilt_ContributorFragment extends BratevexFragment {
  private boolean injected = false;

  Hilt_ContributorFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((ContributorFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectContributorFragment(UnsafeCasts.<ContributorFragment>unsafeCast(this));
    }
  }
}
