package com.bratevex.core.series.cameraroll.fragment;


import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of SeriesStartFragment, built on CameraRollSeriesStepFragment, whose first attach calls inject(); this
 * override fills SeriesStartFragment's fields.
 */
public abstract class Hilt_SeriesStartFragment extends CameraRollSeriesStepFragment {
  private boolean injected = false;

  Hilt_SeriesStartFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((SeriesStartFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSeriesStartFragment(UnsafeCasts.<SeriesStartFragment>unsafeCast(this));
    }
  }
}
