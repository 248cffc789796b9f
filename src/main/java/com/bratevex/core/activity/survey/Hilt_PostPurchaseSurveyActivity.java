/*
 * Injects dependencies into PostPurchaseSurveyActivity through Hilt once the activity's context
 * becomes available. The constructor registers a context listener, that listener calls inject, and
 * inject casts the activity to reach its component and asks the component to fill in the activity.
 */
package com.bratevex.core.activity.survey;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PostPurchaseSurveyActivity extends SurveyActivity {
  /**
   * Guards inject so that any call after the first does nothing.
   */
  private boolean injected = false;

  Hilt_PostPurchaseSurveyActivity() {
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
    if (!injected) {
      injected = true;
      ((PostPurchaseSurveyActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPostPurchaseSurveyActivity(UnsafeCasts.<PostPurchaseSurveyActivity>unsafeCast(this));
    }
  }
}
