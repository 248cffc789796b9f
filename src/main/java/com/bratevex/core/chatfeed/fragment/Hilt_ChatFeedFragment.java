package com.bratevex.core.chatfeed.fragment;

import com.bratevex.core.fragment.BratevexFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of ChatFeedFragment, built on BratevexFragment, whose first attach calls inject(); this
 * override fills ChatFeedFragment's fields.
 */
public abstract class Hilt_ChatFeedFragment extends BratevexFragment {
  private boolean injected = false;

  Hilt_ChatFeedFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((ChatFeedFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectChatFeedFragment(UnsafeCasts.<ChatFeedFragment>unsafeCast(this));
    }
  }
}
