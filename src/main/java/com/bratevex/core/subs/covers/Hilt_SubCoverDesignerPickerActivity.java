/*
 * Abstract base for SubCoverDesignerPickerActivity that performs Hilt member injection once the
 * activity has a context, using a flag so injection happens only on the first inject() call.
 */
package com.bratevex.core.subs.covers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bratevex.core.activity.BratevexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubCoverDesignerPickerActivity extends BratevexActivity {
  private boolean injected = false;

  Hilt_SubCoverDesignerPickerActivity() {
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
      ((SubCoverDesignerPickerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSubCoverDesignerPickerActivity(UnsafeCasts.<SubCoverDesignerPickerActivity>unsafeCast(this));
    }
  }
}
