/*
 * Base for QuickFlowFacebookActivity under QuickFlowLandingActivity, which triggers Hilt injection
 * once, from a context-available listener added in the constructor. inject() fetches the component
 * this activity holds and hands the activity to injectQuickFlowFacebookActivity.
 */
package com.bratevex.core.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_QuickFlowFacebookActivity extends QuickFlowLandingActivity {
  private boolean injected = false;

  Hilt_QuickFlowFacebookActivity() {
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
    // The flag is set first, so repeated or re-entrant calls skip injection.
    if (!injected) {
      injected = true;
      ((QuickFlowFacebookActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectQuickFlowFacebookActivity((QuickFlowFacebookActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
