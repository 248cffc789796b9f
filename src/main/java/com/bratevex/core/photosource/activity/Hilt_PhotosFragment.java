package com.bratevex.core.photosource.activity;

import com.bratevex.core.fragment.BratevexFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of PhotosFragment, built on BratevexFragment, whose first attach calls inject(); this
 * override fills PhotosFragment's fields.
 */
public abstract class Hilt_PhotosFragment extends BratevexFragment {
  private boolean injected = false;

  Hilt_PhotosFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((PhotosFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPhotosFragment(UnsafeCasts.<PhotosFragment>unsafeCast(this));
    }
  }
}
