/*
 * Hilt activity-component entry point that injects the fields of a SeriesActivity.
 */
package com.bratevex.core.series.activity;

public interface SeriesActivity_GeneratedInjector {
  void injectSeriesActivity(SeriesActivity seriesActivity);
}
