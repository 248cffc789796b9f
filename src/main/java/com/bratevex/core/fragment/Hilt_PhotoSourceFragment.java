package com.bratevex.core.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of PhotoSourceFragment, built on BratevexFragment, whose first attach calls inject(); this
 * override fills PhotoSourceFragment's fields.
 */
public abstract class Hilt_PhotoSourceFragment extends BratevexFragment {
  private boolean injected = false;

  Hilt_PhotoSourceFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((PhotoSourceFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPhotoSourceFragment(UnsafeCasts.<PhotoSourceFragment>unsafeCast(this));
    }
  }
}
