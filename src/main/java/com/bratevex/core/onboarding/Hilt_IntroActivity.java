/*
 * Has Hilt fill this activity's fields once, as soon as the activity first gets a context. The
 * constructor registers a listener that calls inject(), which asks the component held by this
 * activity for an IntroActivity_GeneratedInjector and passes the activity in.
 */
package com.bratevex.core.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bratevex.core.activity.BratevexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_IntroActivity extends BratevexActivity {
  private boolean injected = false;

  Hilt_IntroActivity() {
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
    // Later calls do nothing, because the flag is set before injecting.
    if (!injected) {
      injected = true;
      ((IntroActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectIntroActivity((IntroActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
