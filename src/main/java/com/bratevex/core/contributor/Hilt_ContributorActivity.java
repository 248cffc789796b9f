/*
 * Injects ContributorActivity's members once its context is available. The constructor adds a
 * context listener that calls inject. inject then reaches the component through
 * GeneratedComponentManagerHolder and hands the activity to injectContributorActivity. A private
 * flag limits this to one injection per instance.
 */
package com.bratevex.core.contributor;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bratevex.core.activity.BratevexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ContributorActivity extends BratevexActivity {
  private boolean injected = false;

  Hilt_ContributorActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_ContributorActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Both casts are unchecked; if this object is not a GeneratedComponentManagerHolder, the cast
    // on the next line throws ClassCastException.
    if (!injected) {
      injected = true;
      ((ContributorActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_ContributorActivity>unsafeCast(this)).generatedComponent()).injectContributorActivity(UnsafeCasts.<ContributorActivity>unsafeCast(this));
    }
  }
}
