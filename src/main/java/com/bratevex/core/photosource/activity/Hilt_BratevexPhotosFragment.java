package com.bratevex.core.photosource.activity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of BratevexPhotosFragment, built on PhotosFragment, whose first attach calls inject(); this
 * override fills BratevexPhotosFragment's fields.
 */
public abstract class Hilt_BratevexPhotosFragment extends PhotosFragment {
  private boolean injected = false;

  Hilt_BratevexPhotosFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((BratevexPhotosFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBratevexPhotosFragment(UnsafeCasts.<BratevexPhotosFragment>unsafeCast(this));
    }
  }
}
