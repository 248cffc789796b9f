/*
 * Base class for SubCoverCategoriesActivity that fills its dependencies through Hilt. The
 * constructor registers a listener so that injection runs once a context is available. inject then
 * casts the activity to its component holder and passes it to the matching injector.
 */
package com.bratevex.subs.covers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bratevex.activity.BratevexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubCoverCategoriesActivity extends BratevexActivity {
  private boolean injected = false;

  Hilt_SubCoverCategoriesActivity() {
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
    // The flag makes injection run only once, even if inject is reached again.
    if (!injected) {
      injected = true;
      ((SubCoverCategoriesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSubCoverCategoriesActivity(UnsafeCasts.<SubCoverCategoriesActivity>unsafeCast(this));
    }
  }
}
