/*
 * Base class that injects CardCaptionActivity's dependencies exactly once, as soon as the activity
 * gets a context.
 */
package com.bratevex.core.activity.cards;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bratevex.core.activity.BratevexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CardCaptionActivity extends BratevexActivity {
  private boolean injected = false;

  Hilt_CardCaptionActivity() {
    _initHiltInternal();
  }

  /**
   * Registering in the constructor means injection runs when the context becomes available, before
   * subclass code can use injected fields.
   */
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
    // The flag makes repeated calls do nothing; the casts throw ClassCastException if this object
    // is not a component holder.
    if (!injected) {
      injected = true;
      ((CardCaptionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder)this).generatedComponent()).injectCardCaptionActivity(UnsafeCasts.<CardCaptionActivity>unsafeCast(this));
    }
  }
}
