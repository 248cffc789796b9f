package com.bratevex.core.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of AcceptReferralFragment, built on BaseWebViewFragment, whose first attach calls inject();
 * this override fills AcceptReferralFragment's fields.
 */
public abstract class Hilt_AcceptReferralFragment extends BaseWebViewFragment {
  private boolean injected = false;

  Hilt_AcceptReferralFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((AcceptReferralFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAcceptReferralFragment(UnsafeCasts.<AcceptReferralFragment>unsafeCast(this));
    }
  }
}
