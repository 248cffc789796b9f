package com.bratevex.core.onboarding;

import com.bratevex.core.fragment.BratevexFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of SmsFragment, built on BratevexFragment, whose first attach calls inject(); this override
 * fills SmsFragment's fields.
 */
public abstract class Hilt_SmsFragment extends BratevexFragment {
  private boolean injected = false;

  Hilt_SmsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((SmsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSmsFragment(UnsafeCasts.<SmsFragment>unsafeCast(this));
    }
  }
}
