package com.bratevex.core.editbook;

import com.bratevex.core.fragment.BratevexFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of CustomBookFragment, built on BratevexFragment, whose first attach calls inject(); this
 * override fills CustomBookFragment's fields.
 */
public abstract class Hilt_CustomBookFragment extends BratevexFragment {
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
