package com.bratevex.core.editbook;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of CustomPrintsFragment, built on CustomBookFragment, whose first attach calls inject();
 * this override fills CustomPrintsFragment's fields.
 */
public abstract class Hilt_CustomPrintsFragment extends CustomBookFragment {
  private boolean injected = false;

  Hilt_CustomPrintsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((CustomPrintsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCustomPrintsFragment(UnsafeCasts.<CustomPrintsFragment>unsafeCast(this));
    }
  }
}
