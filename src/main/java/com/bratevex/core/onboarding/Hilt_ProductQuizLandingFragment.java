package com.bratevex.core.onboarding;

import com.bratevex.core.fragment.BratevexFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of ProductQuizLandingFragment, built on BratevexFragment, whose first attach calls inject();
 * this override fills ProductQuizLandingFragment's fields.
 */
public abstract class Hilt_ProductQuizLandingFragment extends BratevexFragment {
  private boolean injected = false;

  Hilt_ProductQuizLandingFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((ProductQuizLandingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProductQuizLandingFragment(UnsafeCasts.<ProductQuizLandingFragment>unsafeCast(this));
    }
  }
}
