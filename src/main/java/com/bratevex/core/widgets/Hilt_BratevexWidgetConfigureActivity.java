package com.bratevex.core.widgets;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bratevex.core.activity.BratevexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public  abstract class Hilt_BratevexWidgetConfigureActivity extends BratevexActivity {
  /**
   * Set before the component call so inject() runs its body only once, even when called again.
   */
  private boolean injected = false;

  Hilt_BratevexWidgetConfigureActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Inject once a context becomes available to the activity.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Overrides BratevexActivity.inject(); once the flag is set, later calls, including the
   * listener's, do nothing.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BratevexWidgetConfigureActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBratevexWidgetConfigureActivity(UnsafeCasts.<BratevexWidgetConfigureActivity>unsafeCast(this));
    }
  }
}
