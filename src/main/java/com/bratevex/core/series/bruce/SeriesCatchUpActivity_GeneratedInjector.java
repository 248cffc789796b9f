/*
 * Activity-component entry point that performs member injection on a SeriesCatchUpActivity.
 */
package com.bratevex.core.series.bruce;

public interface SeriesCatchUpActivity_GeneratedInjector {
  void injectSeriesCatchUpActivity(SeriesCatchUpActivity seriesCatchUpActivity);
}
