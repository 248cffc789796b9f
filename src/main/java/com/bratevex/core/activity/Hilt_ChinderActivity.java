/*
 * Package-private base for ChinderActivity. A listener registered in the constructor calls
 * inject() once a context exists, and the component then fills the subclass's fields.
 */
package com.bratevex.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ChinderActivity extends BratevexActivity {
  private boolean injected = false;

  Hilt_ChinderActivity() {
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
    // Only the first call reaches the component; the flag is set first, so a failed attempt is not
    // retried.
    if (!injected) {
      injected = true;
      ((ChinderActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectChinderActivity((ChinderActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
