/*
 * Entry point the activity component implements to inject a SeriesBooksActivity's fields.
 */
package com.bratevex.core.series.activity;

public interface SeriesBooksActivity_GeneratedInjector {
  void injectSeriesBooksActivity(SeriesBooksActivity seriesBooksActivity);
}
