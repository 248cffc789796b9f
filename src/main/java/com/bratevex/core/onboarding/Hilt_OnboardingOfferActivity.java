/*
 * Base for OnboardingOfferActivity that has Hilt fill its fields when the activity first gets a
 * context. The listener added in the constructor calls inject(), which uses the held component to
 * call injectOnboardingOfferActivity on this activity.
 */
package com.bratevex.core.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bratevex.core.activity.BratevexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OnboardingOfferActivity extends BratevexActivity {
  private boolean injected = false;

  Hilt_OnboardingOfferActivity() {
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
    // Only the first call injects; the flag makes every later call a no-op.
    if (!injected) {
      injected = true;
      ((OnboardingOfferActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOnboardingOfferActivity((OnboardingOfferActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
