/*
 * Base class that injects CardTemplateCategoriesActivity's dependencies exactly once, as soon as
 * the activity gets a context.
 */
package com.bratevex.core.activity.cards;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bratevex.core.activity.BratevexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CardTemplateCategoriesActivity extends BratevexActivity {
  private boolean injected = false;

  Hilt_CardTemplateCategoriesActivity() {
    _initHiltInternal();
  }

  /**
   * Registering in the constructor means injection runs when the context becomes available, before
   * subclass code can use any injected field.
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
      ((CardTemplateCategoriesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder)this).generatedComponent()).injectCardTemplateCategoriesActivity(UnsafeCasts.<CardTemplateCategoriesActivity>unsafeCast(this));
    }
  }
}
