/*
 * Declares the one method that fills a QuickFlowCameraRollActivity's dependencies in place.
 */
package com.bratevex.core.onboarding;

public interface QuickFlowCameraRollActivity_GeneratedInjector {
  void injectQuickFlowCameraRollActivity(QuickFlowCameraRollActivity quickFlowCameraRollActivity);
}
