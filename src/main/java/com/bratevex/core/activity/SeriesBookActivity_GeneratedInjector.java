/*
 * Declares the hook Hilt's component uses to inject SeriesBookActivity.
 */
package com.bratevex.core.activity;

public interface SeriesBookActivity_GeneratedInjector {
  void injectSeriesBookActivity(SeriesBookActivity seriesBookActivity);
}
