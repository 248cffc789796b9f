package com.bratevex.core.accessories.fragment;

import com.bratevex.core.fragment.BratevexBottomSheet;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of AccessoryColorBottomSheet, built on BratevexBottomSheet, whose first attach calls
 * inject(); this override fills AccessoryColorBottomSheet's fields.
 */
public abstract class Hilt_AccessoryColorBottomSheet extends BratevexBottomSheet {
  private boolean injected = false;

  Hilt_AccessoryColorBottomSheet() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((AccessoryColorBottomSheet_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAccessoryColorBottomSheet(UnsafeCasts.<AccessoryColorBottomSheet>unsafeCast(this));
    }
  }
}
