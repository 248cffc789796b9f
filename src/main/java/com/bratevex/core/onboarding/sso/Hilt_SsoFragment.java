package com.bratevex.core.onboarding.sso;

import com.bratevex.core.fragment.BratevexFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of SsoFragment, built on BratevexFragment, whose first attach calls inject(); this override
 * fills SsoFragment's fields.
 */
public abstract class Hilt_SsoFragment extends BratevexFragment {
  private boolean injected = false;

  Hilt_SsoFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((SsoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSsoFragment(UnsafeCasts.<SsoFragment>unsafeCast(this));
    }
  }
}
