/*
 * Abstract Hilt base for SeriesDeactivationSurveyActivity that reaches injection through a
 * context-available listener and the activity component's injectSeriesDeactivationSurveyActivity.
 */
package com.bratevex.core.series.settings.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bratevex.core.activity.survey.SurveyActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Extends SurveyActivity rather than BratevexActivity, so SurveyActivity must expose an
 * overridable inject(). Fields are injected once, when the context arrives in onCreate.
 */
public abstract class Hilt_SeriesDeactivationSurveyActivity extends SurveyActivity {
  /**
   * This flag is false until the first inject() call and is never reset, so any later call does
   * nothing for this instance.
   */
  private boolean injected = false;

  Hilt_SeriesDeactivationSurveyActivity() {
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
      // unsafeCast only retypes this for the compiler, while the explicit cast to
      // GeneratedComponentManagerHolder throws ClassCastException if the class chain does not
      // implement it.
      injected = true;
      ((SeriesDeactivationSurveyActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSeriesDeactivationSurveyActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
