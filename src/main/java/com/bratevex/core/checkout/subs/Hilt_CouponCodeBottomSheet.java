package com.bratevex.core.checkout.subs;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of CouponCodeBottomSheet, built on BottomReady, whose first attach calls inject(); this
 * override fills CouponCodeBottomSheet's fields.
 */
public abstract class Hilt_CouponCodeBottomSheet extends BottomReady {
  private boolean injected = false;

  Hilt_CouponCodeBottomSheet() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((CouponCodeBottomSheet_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCouponCodeBottomSheet(UnsafeCasts.<CouponCodeBottomSheet>unsafeCast(this));
    }
  }
}
