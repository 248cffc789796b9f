/*
 * Abstract base that injects SubCoverCategoriesActivity's dependencies through Hilt: the
 * constructor registers a context-available callback that calls inject(), and inject() runs the
 * component's injector at most once.
 */
package com.bratevex.core.subs.covers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bratevex.core.activity.BratevexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubCoverCategoriesActivity extends BratevexActivity {
  /**
   * Guards inject() so repeated calls, whether from the callback or any other caller of this
   * override, inject only once.
   */
  private boolean injected = false;

  Hilt_SubCoverCategoriesActivity() {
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
      ((SubCoverCategoriesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSubCoverCategoriesActivity(UnsafeCasts.<SubCoverCategoriesActivity>unsafeCast(this));
    }
  }
}
