/*
 * Injects SubBookActivity's members on top of CustomBookActivity once a context is available. The
 * constructor adds a listener that calls inject(). inject() casts this activity's component to
 * SubBookActivity_GeneratedInjector and passes this instance.
 */
package com.bratevex.core.subs;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bratevex.core.editbook.CustomBookActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubBookActivity extends CustomBookActivity {
  private boolean injected = false;

  Hilt_SubBookActivity() {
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
    // The flag ensures the injector runs at most once per instance.
    if (!injected) {
      injected = true;
      ((SubBookActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSubBookActivity((SubBookActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
