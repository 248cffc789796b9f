/*
 * Contract through which the component fills SeriesSourcesActivity's fields;
 * Hilt_SeriesSourcesActivity casts to it.
 */
package com.bratevex.core.series.sources.activity;

public interface SeriesSourcesActivity_GeneratedInjector {
  void injectSeriesSourcesActivity(SeriesSourcesActivity seriesSourcesActivity);
}
