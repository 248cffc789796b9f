package com.bratevex.core.onboarding;

import com.bratevex.core.fragment.BratevexFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of ThisOrThatOnboardingFragment, built on BratevexFragment, whose first attach calls
 * inject(); this override fills ThisOrThatOnboardingFragment's fields.
 */
public abstract class Hilt_ThisOrThatOnboardingFragment extends BratevexFragment {
  private boolean injected = false;

  Hilt_ThisOrThatOnboardingFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((ThisOrThatOnboardingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectThisOrThatOnboardingFragment(UnsafeCasts.<ThisOrThatOnboardingFragment>unsafeCast(this));
    }
  }
}
