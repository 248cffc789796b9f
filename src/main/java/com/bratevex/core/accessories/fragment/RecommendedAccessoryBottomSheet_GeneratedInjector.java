/*
 * Declares one method that lets a component fill a RecommendedAccessoryBottomSheet's members.
 */
package com.bratevex.core.accessories.fragment;

public interface RecommendedAccessoryBottomSheet_GeneratedInjector {
  void injectRecommendedAccessoryBottomSheet(RecommendedAccessoryBottomSheet recommendedAccessoryBottomSheet);
}
