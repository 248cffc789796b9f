/*
 * Declares one method that takes a SeriesStartingVolumeBottomSheet so its members can be injected.
 */
package com.bratevex.core.checkout.fragment;

public interface SeriesStartingVolumeBottomSheet_GeneratedInjector {
  void injectSeriesStartingVolumeBottomSheet(
      SeriesStartingVolumeBottomSheet seriesStartingVolumeBottomSheet);
}
