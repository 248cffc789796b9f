/*
 * Abstract Hilt base for CameraRollSeriesActivity; its constructor hooks inject() to the
 * context-available callback, and inject() injects the activity's members through the activity
 * component.
 */
package com.bratevex.core.series.cameraroll.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bratevex.core.activity.BratevexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CameraRollSeriesActivity extends BratevexActivity {
  private boolean injected = false;

  Hilt_CameraRollSeriesActivity() {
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
    // Overrides BratevexActivity's inject(); the flag limits injection to one pass however many
    // times the method is called.
    if (!injected) {
      injected = true;
      ((CameraRollSeriesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCameraRollSeriesActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
