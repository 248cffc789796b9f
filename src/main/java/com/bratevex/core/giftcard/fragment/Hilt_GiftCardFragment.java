package com.bratevex.core.giftcard.fragment;

import com.bratevex.core.fragment.BratevexFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of GiftCardFragment, built on BratevexFragment, whose first attach calls inject(); this
 * override fills GiftCardFragment's fields.
 */
public abstract class Hilt_GiftCardFragment extends BratevexFragment {
  private boolean injected = false;

  Hilt_GiftCardFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((GiftCardFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectGiftCardFragment(UnsafeCasts.<GiftCardFragment>unsafeCast(this));
    }
  }
}
