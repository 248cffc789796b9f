package com.bratevex.core.editbook;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of EditMiniBookFragment, built on EditBookFragment, whose first attach calls inject(); this
 * override fills EditMiniBookFragment's fields.
 */
public abstract class Hilt_EditMiniBookFragment extends EditCustomBookFragment {
  private boolean injected = false;

  Hilt_EditMiniBookFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((EditMiniBookFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEditMiniBookFragment(UnsafeCasts.<EditMiniBookFragment>unsafeCast(this));
    }
  }
}
