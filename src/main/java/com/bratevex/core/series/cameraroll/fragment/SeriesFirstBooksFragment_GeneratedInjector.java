/*
 * Hilt component entry point for injecting a SeriesFirstBooksFragment's fields.
 */
package com.bratevex.core.series.cameraroll.fragment;

public interface SeriesFirstBooksFragment_GeneratedInjector {
  void injectSeriesFirstBooksFragment(SeriesFirstBooksFragment seriesFirstBooksFragment);
}
