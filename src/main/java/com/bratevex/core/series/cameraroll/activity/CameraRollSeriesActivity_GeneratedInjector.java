/*
 * Hilt component entry point for injecting a CameraRollSeriesActivity's fields.
 */
package com.bratevex.core.series.cameraroll.activity;

public interface CameraRollSeriesActivity_GeneratedInjector {
  void injectCameraRollSeriesActivity(CameraRollSeriesActivity cameraRollSeriesActivity);
}
