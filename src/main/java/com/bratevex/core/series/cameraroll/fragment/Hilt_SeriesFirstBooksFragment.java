package com.bratevex.core.series.cameraroll.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of SeriesFirstBooksFragment, built on CameraRollSeriesStepFragment, whose first attach calls
 * inject(); this override fills SeriesFirstBooksFragment's fields.
 */
public abstract class Hilt_SeriesFirstBooksFragment extends CameraRollSeriesStepFragment {
  private boolean injected = false;

  Hilt_SeriesFirstBooksFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((SeriesFirstBooksFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSeriesFirstBooksFragment(UnsafeCasts.<SeriesFirstBooksFragment>unsafeCast(this));
    }
  }
}
