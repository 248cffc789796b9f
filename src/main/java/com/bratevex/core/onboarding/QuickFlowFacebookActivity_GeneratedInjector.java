/*
 * Declares the one method that fills a QuickFlowFacebookActivity's dependencies in place.
 */
package com.bratevex.core.onboarding;

public interface QuickFlowFacebookActivity_GeneratedInjector {
  void injectQuickFlowFacebookActivity(QuickFlowFacebookActivity quickFlowFacebookActivity);
}
