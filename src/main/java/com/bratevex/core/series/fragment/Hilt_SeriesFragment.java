package com.bratevex.core.series.fragment;

import com.bratevex.core.fragment.BratevexFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of SeriesFragment, built on BratevexFragment, whose first attach calls inject(); this
 * override fills SeriesFragment's fields.
 */
public abstract class Hilt_SeriesFragment extends BratevexFragment {
  private boolean injected = false;

  Hilt_SeriesFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((SeriesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSeriesFragment(UnsafeCasts.<SeriesFragment>unsafeCast(this));
    }
  }
}
