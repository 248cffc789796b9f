/*
 * Declares the one method that fills a QuickFlowInstagramActivity's dependencies in place.
 */
package com.bratevex.core.onboarding;

public interface QuickFlowInstagramActivity_GeneratedInjector {
  void injectQuickFlowInstagramActivity(QuickFlowInstagramActivity quickFlowInstagramActivity);
}
