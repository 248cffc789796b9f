/*
 * Component entry point that inject() uses to fill a SeriesCreditActivity's members.
 */
package com.bratevex.core.series.activity;

public interface SeriesCreditActivity_GeneratedInjector {
  void injectSeriesCreditActivity(SeriesCreditActivity seriesCreditActivity);
}
