/*
 * Hilt component entry point for injecting a SeriesLayoutActivity's fields.
 */
package com.bratevex.core.series.settings.activity;

public interface SeriesLayoutActivity_GeneratedInjector {
  void injectSeriesLayoutActivity(SeriesLayoutActivity seriesLayoutActivity);
}
