/*
 * Hilt component entry point for injecting a SeriesOptionsActivity's fields.
 */
package com.bratevex.core.series.settings.activity;

public interface SeriesOptionsActivity_GeneratedInjector {
  void injectSeriesOptionsActivity(SeriesOptionsActivity seriesOptionsActivity);
}
