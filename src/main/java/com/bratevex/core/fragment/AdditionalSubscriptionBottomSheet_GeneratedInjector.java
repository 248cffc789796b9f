package com.bratevex.core.fragment;

/**
 * Generated class from AdditionalSubscriptionBottomSheet to add to subcomponent
 */
public interface AdditionalSubscriptionBottomSheet_GeneratedInjector {
  /**
   * The component calls this to fill the injected fields of the given sheet.
   */
  void injectAdditionalSubscriptionBottomSheet(
      AdditionalSubscriptionBottomSheet AdditionalSubscriptionBottomSheet);
}
