package com.bratevex.core.editbook;

import com.bratevex.core.fragment.BratevexFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of EditCustomBookFragment, built on BratevexFragment, whose first attach calls inject();
 * this override fills EditCustomBookFragment's fields.
 */
public abstract class Hilt_EditCustomBookFragment extends BratevexFragment {
  private boolean injected = false;

  Hilt_EditCustomBookFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((EditCustomBookFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEditCustomBookFragment(UnsafeCasts.<EditCustomBookFragment>unsafeCast(this));
    }
  }
}
