package com.bratevex.core.subs;

import com.bratevex.core.editbook.CustomBookFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of SubBookFragment, built on CustomBookFragment, whose first attach calls inject(); this
 * override fills SubBookFragment's fields.
 */
public abstract class Hilt_SubBookFragment extends CustomBookFragment {
  private boolean injected = false;

  Hilt_SubBookFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((SubBookFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSubBookFragment(UnsafeCasts.<SubBookFragment>unsafeCast(this));
    }
  }
}
