package com.bratevex.core.photosource.activity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of ExcludedPhotosFragment, built on PhotosFragment, whose first attach calls inject(); this
 * override fills ExcludedPhotosFragment's fields.
 */
public abstract class Hilt_ExcludedPhotosFragment extends PhotosFragment {
  private boolean injected = false;

  Hilt_ExcludedPhotosFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((ExcludedPhotosFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectExcludedPhotosFragment(UnsafeCasts.<ExcludedPhotosFragment>unsafeCast(this));
    }
  }
}
