/*
 * Injects MinisDeactivationSurveyActivity's members; this base extends SurveyActivity rather than
 * BratevexActivity. Its constructor registers a context-available listener that calls inject().
 * That method casts the component held by this activity to
 * MinisDeactivationSurveyActivity_GeneratedInjector and passes this instance.
 */
package com.bratevex.core.subs;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bratevex.core.activity.survey.SurveyActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MinisDeactivationSurveyActivity extends SurveyActivity {
  private boolean injected = false;

  Hilt_MinisDeactivationSurveyActivity() {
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
    // The flag makes injection happen at most once per instance.
    if (!injected) {
      injected = true;
      ((MinisDeactivationSurveyActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMinisDeactivationSurveyActivity((MinisDeactivationSurveyActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
