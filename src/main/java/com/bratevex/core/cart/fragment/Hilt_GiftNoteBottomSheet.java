package com.bratevex.core.cart.fragment;

import com.bratevex.core.fragment.BratevexBottomSheet;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of GiftNoteBottomSheet, built on BratevexBottomSheet, whose first attach calls inject();
 * this override fills GiftNoteBottomSheet's fields.
 */
public abstract class Hilt_GiftNoteBottomSheet extends BratevexBottomSheet {
  private boolean injected = false;

  Hilt_GiftNoteBottomSheet() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((GiftNoteBottomSheet_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectGiftNoteBottomSheet(UnsafeCasts.<GiftNoteBottomSheet>unsafeCast(this));
    }
  }
}
