package com.bratevex.core.chatfeed.fragment;

import com.bratevex.core.fragment.BratevexFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of ChatFeedProductChooserFragment, built on BratevexFragment, whose first attach calls
 * inject(); this override fills ChatFeedProductChooserFragment's fields.
 */
public abstract class Hilt_ChatFeedProductChooserFragment extends BratevexFragment {
  private boolean injected = false;

  Hilt_ChatFeedProductChooserFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((ChatFeedProductChooserFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectChatFeedProductChooserFragment(UnsafeCasts.<ChatFeedProductChooserFragment>unsafeCast(this));
    }
  }
}
