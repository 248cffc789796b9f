package com.bratevex.core.contributor;

import com.bratevex.core.fragment.BratevexFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of ContributorUpdatesFragment, built on BratevexFragment, whose first attach calls inject();
 * this override fills ContributorUpdatesFragment's fields.
 */
public abstract class Hilt_ContributorUpdatesFragment extends BratevexFragment {
  private boolean injected = false;

  Hilt_ContributorUpdatesFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((ContributorUpdatesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectContributorUpdatesFragment(UnsafeCasts.<ContributorUpdatesFragment>unsafeCast(this));
    }
  }
}
