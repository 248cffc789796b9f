package com.bratevex.core.photosource.activity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of GooglePhotosFragment, built on PhotosFragment, whose first attach calls inject();
 * this override fills GooglePhotosFragment's fields.
 */
public abstract class Hilt_GooglePhotosFragment extends PhotosFragment {
  private boolean injected = false;

  Hilt_GooglePhotosFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((GooglePhotosFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectGooglePhotosFragment(UnsafeCasts.<GooglePhotosFragment>unsafeCast(this));
    }
  }
}
