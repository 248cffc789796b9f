package com.bratevex.core.editbook;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of LayflatBookFragment, built on CustomBookFragment, whose first attach calls inject(); this
 * override fills LayflatBookFragment's fields.
 */
public abstract class Hilt_LayflatBookFragment extends CustomBookFragment {
  private boolean injected = false;

  Hilt_LayflatBookFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((LayflatBookFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLayflatBookFragment(UnsafeCasts.<LayflatBookFragment>unsafeCast(this));
    }
  }
}
