/*
 * Hilt component entry point for injecting a CameraRollAddPhotosActivity's fields.
 */
package com.bratevex.core.series.cameraroll.activity;

public interface CameraRollAddPhotosActivity_GeneratedInjector {
  void injectCameraRollAddPhotosActivity(CameraRollAddPhotosActivity cameraRollAddPhotosActivity);
}
