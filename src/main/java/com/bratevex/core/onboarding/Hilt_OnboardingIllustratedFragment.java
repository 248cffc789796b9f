package com.bratevex.core.onboarding;

import com.bratevex.core.fragment.BratevexFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of OnboardingIllustratedFragment, built on BratevexFragment, whose first attach calls
 * inject(); this override fills OnboardingIllustratedFragment's fields.
 */
public abstract class Hilt_OnboardingIllustratedFragment extends BratevexFragment {
  private boolean injected = false;

  Hilt_OnboardingIllustratedFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((OnboardingIllustratedFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectOnboardingIllustratedFragment(UnsafeCasts.<OnboardingIllustratedFragment>unsafeCast(this));
    }
  }
}
