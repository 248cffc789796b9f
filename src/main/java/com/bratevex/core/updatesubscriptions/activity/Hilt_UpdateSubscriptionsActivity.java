/*
 * Abstract base for UpdateSubscriptionsActivity that wires Hilt injection into the activity
 * lifecycle: once a context is available, the registered callback calls inject(), which fetches
 * the component and injects the activity a single time.
 */
package com.bratevex.core.updatesubscriptions.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bratevex.core.activity.BratevexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UpdateSubscriptionsActivity extends BratevexActivity {
  /**
   * False until the first inject() call; after that, every call is a no-op.
   */
  private boolean injected = false;

  Hilt_UpdateSubscriptionsActivity() {
    super();

    _initHiltInternal();
  }
  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {

            inject();
          }
        });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((UpdateSubscriptionsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUpdateSubscriptionsActivity(UnsafeCasts.<UpdateSubscriptionsActivity>unsafeCast(this));
    }
  }
}
