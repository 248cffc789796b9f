package com.bratevex.core.onboarding;

import com.bratevex.core.fragment.BratevexFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of NotificationPrimerFragment, built on BratevexFragment, whose first attach calls inject();
 * this override fills NotificationPrimerFragment's fields.
 */
public abstract class Hilt_NotificationPrimerFragment extends BratevexFragment {
  private boolean injected = false;

  Hilt_NotificationPrimerFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((NotificationPrimerFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNotificationPrimerFragment(UnsafeCasts.<NotificationPrimerFragment>unsafeCast(this));
    }
  }
}
