/*
 * Declares one method that takes a ReviewOrderStepFragment so its members can be injected.
 */
package com.bratevex.core.checkout.fragment;

public interface ReviewOrderStepFragment_GeneratedInjector {
  void injectReviewOrderStepFragment(ReviewOrderStepFragment reviewOrderStepFragment);
}
