package com.bratevex.core.onboarding;

import com.bratevex.core.fragment.BratevexFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of IgBasicOnboardingFragment, built on BratevexFragment, whose first attach calls inject();
 * this override fills IgBasicOnboardingFragment's fields.
 */
public abstract class Hilt_IgBasicOnboardingFragment extends BratevexFragment {
  private boolean injected = false;

  Hilt_IgBasicOnboardingFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((IgBasicOnboardingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectIgBasicOnboardingFragment(UnsafeCasts.<IgBasicOnboardingFragment>unsafeCast(this));
    }
  }
}
