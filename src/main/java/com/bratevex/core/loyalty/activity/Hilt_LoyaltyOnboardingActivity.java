package com.bratevex.core.loyalty.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bratevex.core.activity.BratevexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of LoyaltyOnboardingActivity, built on BratevexActivity. It fills the activity's fields from
 * its component once the context is available.
 */
public abstract class Hilt_LoyaltyOnboardingActivity extends BratevexActivity {
  private boolean injected = false;

  Hilt_LoyaltyOnboardingActivity() {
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
      ((LoyaltyOnboardingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLoyaltyOnboardingActivity(UnsafeCasts.<LoyaltyOnboardingActivity>unsafeCast(this));
    }
  }
}
