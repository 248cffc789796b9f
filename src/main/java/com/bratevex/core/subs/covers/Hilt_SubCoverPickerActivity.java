/*
 * Abstract base for SubCoverPickerActivity whose constructor hooks a context-available callback;
 * the callback calls the overridden inject(), which asks the Hilt component to fill the activity's
 * members.
 */
package com.bratevex.core.subs.covers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bratevex.core.activity.BratevexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubCoverPickerActivity extends BratevexActivity {
  private boolean injected = false;

  Hilt_SubCoverPickerActivity() {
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
    // Only the first call does work; the flag is set before injecting, so later calls return
    // immediately.
    if (!injected) {
      injected = true;
      ((SubCoverPickerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSubCoverPickerActivity(UnsafeCasts.<SubCoverPickerActivity>unsafeCast(this));
    }
  }
}
