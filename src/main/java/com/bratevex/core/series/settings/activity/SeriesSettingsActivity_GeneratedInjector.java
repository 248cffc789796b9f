/*
 * Hilt component entry point for injecting a SeriesSettingsActivity's fields.
 */
package com.bratevex.core.series.settings.activity;

public interface SeriesSettingsActivity_GeneratedInjector {
  void injectSeriesSettingsActivity(SeriesSettingsActivity seriesSettingsActivity);
}
