/*
 * Base activity that injects LoyaltyHubActivity. Its constructor registers a listener that calls
 * inject() when a context becomes available. The injected flag guarantees the component's
 * injection method runs at most once per instance, however often inject() is called.
 */
package com.bratevex.loyalty.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bratevex.activity.BratevexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoyaltyHubActivity extends BratevexActivity {
  private boolean injected = false;

  Hilt_LoyaltyHubActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_LoyaltyHubActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Flag is set ahead of injection, so a re-entrant call does nothing. The casts fail unless
      // this activity is a GeneratedComponentManagerHolder and its component implements the
      // injector interface.
      injected = true;
      ((LoyaltyHubActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLoyaltyHubActivity(UnsafeCasts.<LoyaltyHubActivity>unsafeCast(this));
    }
  }
}
