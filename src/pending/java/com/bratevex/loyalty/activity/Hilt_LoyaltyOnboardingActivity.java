/*
 * Base activity that injects LoyaltyOnboardingActivity. A listener added in the constructor calls
 * inject() once a context is available. The injected flag makes every later call to inject()
 * return immediately, so the component injects each instance only once.
 */
package com.bratevex.loyalty.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bratevex.activity.BratevexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoyaltyOnboardingActivity extends BratevexActivity {
  private boolean injected = false;

  Hilt_LoyaltyOnboardingActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_LoyaltyOnboardingActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the component call, so any re-entrant inject() during injection is skipped.
      // This instance must be a GeneratedComponentManagerHolder whose component implements the
      // injector, otherwise the casts throw.
      injected = true;
      ((LoyaltyOnboardingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLoyaltyOnboardingActivity(UnsafeCasts.<LoyaltyOnboardingActivity>unsafeCast(this));
    }
  }
}
