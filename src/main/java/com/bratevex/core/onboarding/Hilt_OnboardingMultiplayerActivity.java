/*
 * Base for OnboardingMultiplayerActivity that runs Hilt injection once, triggered by a listener
 * registered in the constructor. When the context arrives, inject() fetches the component through
 * this activity and passes the activity, cast to OnboardingMultiplayerActivity, to its injector.
 */
package com.bratevex.core.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bratevex.core.activity.BratevexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OnboardingMultiplayerActivity extends BratevexActivity {
  private boolean injected = false;

  Hilt_OnboardingMultiplayerActivity() {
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
    // The flag flips before the injector runs, so an injection that throws is not attempted again.
    if (!injected) {
      injected = true;
      ((OnboardingMultiplayerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOnboardingMultiplayerActivity((OnboardingMultiplayerActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
