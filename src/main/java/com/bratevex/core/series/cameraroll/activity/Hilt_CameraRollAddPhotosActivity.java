/*
 * Abstract Hilt base for CameraRollAddPhotosActivity that waits for the activity's context, then
 * asks the activity component to inject the CameraRollAddPhotosActivity's fields a single time.
 */
package com.bratevex.core.series.cameraroll.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bratevex.core.activity.BratevexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CameraRollAddPhotosActivity extends BratevexActivity {
  private boolean injected = false;

  Hilt_CameraRollAddPhotosActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The anonymous listener holds this activity and triggers injection; it is added from the
    // package-private constructor, which only same-package subclasses can call.
    addOnContextAvailableListener(new OnContextAvailableListener() {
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
      ((CameraRollAddPhotosActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCameraRollAddPhotosActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
