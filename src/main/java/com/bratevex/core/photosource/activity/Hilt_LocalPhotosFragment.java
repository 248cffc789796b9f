package com.bratevex.core.photosource.activity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of LocalPhotosFragment, built on PhotosFragment, whose first attach calls inject(); this
 * override fills LocalPhotosFragment's fields.
 */
public abstract class Hilt_LocalPhotosFragment extends PhotosFragment {
  private boolean injected = false;

  Hilt_LocalPhotosFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((LocalPhotosFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLocalPhotosFragment(UnsafeCasts.<LocalPhotosFragment>unsafeCast(this));
    }
  }
}
