package com.bratevex.core.onboarding;

import com.bratevex.core.fragment.BratevexFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of ProductQuizQuestionFragment, built on BratevexFragment, whose first attach calls
 * inject(); this override fills ProductQuizQuestionFragment's fields.
 */
public abstract class Hilt_ProductQuizQuestionFragment extends BratevexFragment {
  private boolean injected = false;

  Hilt_ProductQuizQuestionFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((ProductQuizQuestionFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProductQuizQuestionFragment(UnsafeCasts.<ProductQuizQuestionFragment>unsafeCast(this));
    }
  }
}
