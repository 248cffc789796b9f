/*
 * Hilt component entry point for injecting a SeriesStartFragment's fields.
 */
package com.bratevex.core.series.cameraroll.fragment;

public interface SeriesStartFragment_GeneratedInjector {
  void injectSeriesStartFragment(SeriesStartFragment seriesStartFragment);
}
