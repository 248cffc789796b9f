/*
 * Hilt component entry point that performs member injection on a SeriesFragment.
 */
package com.bratevex.core.series.fragment;

public interface SeriesFragment_GeneratedInjector {
  void injectSeriesFragment(SeriesFragment seriesFragment);
}
