/*
 * Injects GiftSubPickerActivity's members once the activity has a context, not during
 * construction. The constructor registers a listener, and that listener calls inject(). inject()
 * casts generatedComponent() to the injector interface and hands this object over.
 */
package com.bratevex.core.checkout.giftsub;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bratevex.core.activity.BratevexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GiftSubPickerActivity extends BratevexActivity {
  private boolean injected = false;

  Hilt_GiftSubPickerActivity() {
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
    // The flag is set before the injector call, so a repeat call returns without injecting again,
    // even if this one failed.
    if (!injected) {
      injected = true;
      ((GiftSubPickerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_GiftSubPickerActivity>unsafeCast(this)).generatedComponent()).injectGiftSubPickerActivity(UnsafeCasts.<GiftSubPickerActivity>unsafeCast(this));
    }
  }
}
