package com.bratevex.core.photosource.activity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of FacebookPhotosFragment, built on PhotosFragment, whose first attach calls inject(); this
 * override fills FacebookPhotosFragment's fields.
 */
public abstract class Hilt_FacebookPhotosFragment extends PhotosFragment {
  private boolean injected = false;

  Hilt_FacebookPhotosFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((FacebookPhotosFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFacebookPhotosFragment(UnsafeCasts.<FacebookPhotosFragment>unsafeCast(this));
    }
  }
}
