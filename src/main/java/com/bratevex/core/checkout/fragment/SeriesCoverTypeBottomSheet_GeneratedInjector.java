/*
 * Declares one method that takes a SeriesCoverTypeBottomSheet so its members can be injected.
 */
package com.bratevex.core.checkout.fragment;

public interface SeriesCoverTypeBottomSheet_GeneratedInjector {
  void injectSeriesCoverTypeBottomSheet(SeriesCoverTypeBottomSheet seriesCoverTypeBottomSheet);
}
