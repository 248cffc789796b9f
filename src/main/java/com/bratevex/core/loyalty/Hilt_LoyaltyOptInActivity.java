package com.bratevex.core.loyalty;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bratevex.core.activity.BratevexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of LoyaltyOptInActivity, built on BratevexActivity. It fills the activity's fields from its
 * component once the context is available.
 */
public abstract class Hilt_LoyaltyOptInActivity extends BratevexActivity {
  private boolean injected = false;

  Hilt_LoyaltyOptInActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((LoyaltyOptInActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLoyaltyOptInActivity(UnsafeCasts.<LoyaltyOptInActivity>unsafeCast(this));
    }
  }
}
