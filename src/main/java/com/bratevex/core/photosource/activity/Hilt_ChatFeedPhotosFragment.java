package com.bratevex.core.photosource.activity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of ChatFeedPhotosFragment, built on PhotosFragment, whose first attach calls inject(); this
 * override fills ChatFeedPhotosFragment's fields.
 */
public abstract class Hilt_ChatFeedPhotosFragment extends PhotosFragment {
  private boolean injected = false;

  Hilt_ChatFeedPhotosFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((ChatFeedPhotosFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectChatFeedPhotosFragment(UnsafeCasts.<ChatFeedPhotosFragment>unsafeCast(this));
    }
  }
}
