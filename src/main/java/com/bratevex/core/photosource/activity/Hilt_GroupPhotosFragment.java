package com.bratevex.core.photosource.activity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of GroupPhotosFragment, built on PhotosFragment, whose first attach calls inject(); this
 * override fills GroupPhotosFragment's fields.
 */
public abstract class Hilt_GroupPhotosFragment extends PhotosFragment {
  private boolean injected = false;

  Hilt_GroupPhotosFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((GroupPhotosFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectGroupPhotosFragment(UnsafeCasts.<GroupPhotosFragment>unsafeCast(this));
    }
  }
}
