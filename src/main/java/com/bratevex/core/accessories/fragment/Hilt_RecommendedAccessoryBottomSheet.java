package com.bratevex.core.accessories.fragment;

import com.bratevex.core.fragment.BratevexBottomSheet;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of RecommendedAccessoryBottomSheet, built on BratevexBottomSheet, whose first attach calls
 * inject(); this override fills RecommendedAccessoryBottomSheet's fields.
 */
public abstract class Hilt_RecommendedAccessoryBottomSheet extends BratevexBottomSheet {
  private boolean injected = false;

  Hilt_RecommendedAccessoryBottomSheet() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((RecommendedAccessoryBottomSheet_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRecommendedAccessoryBottomSheet(UnsafeCasts.<RecommendedAccessoryBottomSheet>unsafeCast(this));
    }
  }
}
