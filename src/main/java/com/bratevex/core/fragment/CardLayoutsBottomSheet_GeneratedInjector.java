package com.bratevex.core.fragment;

/**
 * Generated class from CardLayoutsBottomSheet to add to subcomponent
 */
public interface CardLayoutsBottomSheet_GeneratedInjector {
  /**
   * The component calls this to fill the injected fields of the given sheet.
   */
  void injectCardLayoutsBottomSheet(CardLayoutsBottomSheet CardLayoutsBottomSheet);
}
