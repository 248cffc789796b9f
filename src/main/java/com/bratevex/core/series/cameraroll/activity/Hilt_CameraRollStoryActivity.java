/*
 * Base activity that fills CameraRollStoryActivity's dependencies once a context is available. The
 * constructor registers a listener that calls inject(), and inject() fetches the injector from the
 * component holder and passes it this instance cast to the concrete subclass.
 */
package com.bratevex.core.series.cameraroll.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bratevex.core.activity.BratevexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CameraRollStoryActivity extends BratevexActivity {
  /**
   * Makes inject() run its body at most once per instance.
   */
  private boolean injected = false;

  /**
   * Package-private, so only subclasses in this package can extend it.
   */
  Hilt_CameraRollStoryActivity() {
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
    // The flag is set before injecting, so a call that throws is not retried.
    if (!injected) {
      injected = true;
      // Requires this object to implement GeneratedComponentManagerHolder, or the cast throws
      // ClassCastException.
      CameraRollStoryActivity_GeneratedInjector injector = ((CameraRollStoryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      injector.injectCameraRollStoryActivity(UnsafeCasts.<CameraRollStoryActivity>unsafeCast(this));
    }
  }
}
