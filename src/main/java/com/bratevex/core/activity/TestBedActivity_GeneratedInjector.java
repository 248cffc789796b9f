/*
 * Declares the hook Hilt's component uses to inject TestBedActivity.
 */
package com.bratevex.core.activity;

public interface TestBedActivity_GeneratedInjector {
  void injectTestBedActivity(TestBedActivity testBedActivity);
}
