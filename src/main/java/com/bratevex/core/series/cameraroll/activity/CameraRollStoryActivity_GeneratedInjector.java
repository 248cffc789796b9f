/*
 * Contract a dependency component implements to inject a CameraRollStoryActivity.
 */
package com.bratevex.core.series.cameraroll.activity;

public interface CameraRollStoryActivity_GeneratedInjector {
  void injectCameraRollStoryActivity(CameraRollStoryActivity cameraRollStoryActivity);
}
