package com.bratevex.core.photosource.activity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of InstagramGraphPhotosFragment, built on PhotosFragment, whose first attach calls inject();
 * this override fills InstagramGraphPhotosFragment's fields.
 */
public abstract class Hilt_InstagramGraphPhotosFragment extends PhotosFragment {
  private boolean injected = false;

  Hilt_InstagramGraphPhotosFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((InstagramGraphPhotosFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectInstagramGraphPhotosFragment(UnsafeCasts.<InstagramGraphPhotosFragment>unsafeCast(this));
    }
  }
}
