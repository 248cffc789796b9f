/*
 * Package-private base for AuthorizePhotoSourceActivity, so its subclass must live in this
 * package. A listener added at construction calls inject(), which asks the activity's component to
 * fill the fields.
 */
package com.bratevex.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_AuthorizePhotoSourceActivity extends BratevexActivity {
  private boolean injected = false;

  Hilt_AuthorizePhotoSourceActivity() {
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
    // The flag is raised before the component call, so even a failed injection is not retried.
    if (!injected) {
      injected = true;
      ((AuthorizePhotoSourceActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAuthorizePhotoSourceActivity((AuthorizePhotoSourceActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
