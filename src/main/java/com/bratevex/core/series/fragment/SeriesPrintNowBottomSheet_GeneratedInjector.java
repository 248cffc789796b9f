/*
 * Hilt component entry point for injecting a SeriesPrintNowBottomSheet's fields.
 */
package com.bratevex.core.series.fragment;

public interface SeriesPrintNowBottomSheet_GeneratedInjector {
  void injectSeriesPrintNowBottomSheet(SeriesPrintNowBottomSheet seriesPrintNowBottomSheet);
}
