package com.bratevex.core.editbook;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of CustomBookFragment, built on CustomBookFragment, whose first attach calls inject(); this
 * override fills CustomBookFragment's fields.
 */
public abstract class Hilt_CustomBookFragment extends CustomBookFragment {
  private boolean injected = false;

  Hilt_CustomBookFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((CustomBookFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCustomBookFragment(UnsafeCasts.<CustomBookFragment>unsafeCast(this));
    }
  }
}
