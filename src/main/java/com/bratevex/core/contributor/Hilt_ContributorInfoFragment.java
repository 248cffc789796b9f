package com.bratevex.core.contributor;

import com.bratevex.core.fragment.BratevexFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of ContributorInfoFragment, built on BratevexFragment, whose first attach calls inject();
 * this override fills ContributorInfoFragment's fields.
 */
public abstract class Hilt_ContributorInfoFragment extends BratevexFragment {
  private boolean injected = false;

  Hilt_ContributorInfoFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((ContributorInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectContributorInfoFragment(UnsafeCasts.<ContributorInfoFragment>unsafeCast(this));
    }
  }
}
