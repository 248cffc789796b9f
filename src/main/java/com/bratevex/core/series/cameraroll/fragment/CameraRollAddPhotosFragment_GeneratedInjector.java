/*
 * Hilt component entry point for injecting a CameraRollAddPhotosFragment's fields.
 */
package com.bratevex.core.series.cameraroll.fragment;

public interface CameraRollAddPhotosFragment_GeneratedInjector {
  void injectCameraRollAddPhotosFragment(CameraRollAddPhotosFragment cameraRollAddPhotosFragment);
}
