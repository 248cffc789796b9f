package com.bratevex.core.onboarding.sso;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of AddPasswordSsoFragment, built on SsoFragmentBase, whose first attach calls inject(); this
 * override fills AddPasswordSsoFragment's fields.
 */
public abstract class Hilt_AddPasswordSsoFragment extends SsoFragmentBase {
  private boolean injected = false;

  Hilt_AddPasswordSsoFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((AddPasswordSsoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAddPasswordSsoFragment(UnsafeCasts.<AddPasswordSsoFragment>unsafeCast(this));
    }
  }
}
