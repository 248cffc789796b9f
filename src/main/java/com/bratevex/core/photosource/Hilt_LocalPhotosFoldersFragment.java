package com.bratevex.core.photosource;

import com.bratevex.core.fragment.BratevexFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of LocalPhotosFoldersFragment, built on BratevexFragment, whose first attach calls inject();
 * this override fills LocalPhotosFoldersFragment's fields.
 */
public abstract class Hilt_LocalPhotosFoldersFragment extends BratevexFragment {
  private boolean injected = false;

  Hilt_LocalPhotosFoldersFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((LocalPhotosFoldersFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLocalPhotosFoldersFragment(UnsafeCasts.<LocalPhotosFoldersFragment>unsafeCast(this));
    }
  }
}
