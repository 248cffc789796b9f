package com.bratevex.core.onboarding;

import com.bratevex.core.fragment.BratevexBoundFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of DefaultOnboardingFragment, built on BratevexBoundFragment, whose first attach calls
 * inject(); this override fills DefaultOnboardingFragment's fields.
 */
public abstract class Hilt_DefaultOnboardingFragment extends BratevexBoundFragment {
  private boolean injected = false;

  Hilt_DefaultOnboardingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((DefaultOnboardingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDefaultOnboardingFragment(UnsafeCasts.<DefaultOnboardingFragment>unsafeCast(this));
    }
  }
}
