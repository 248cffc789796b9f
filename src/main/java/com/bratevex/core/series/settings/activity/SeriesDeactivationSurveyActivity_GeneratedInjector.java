/*
 * Hilt component entry point for injecting the fields of a SeriesDeactivationSurveyActivity.
 */
package com.bratevex.core.series.settings.activity;

public interface SeriesDeactivationSurveyActivity_GeneratedInjector {
  void injectSeriesDeactivationSurveyActivity(
      SeriesDeactivationSurveyActivity seriesDeactivationSurveyActivity);
}
