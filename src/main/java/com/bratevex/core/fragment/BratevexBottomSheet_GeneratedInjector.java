package com.bratevex.core.fragment;

/**
 * Generated class from BratevexBottomSheet to add to subcomponent
 */
public interface BratevexBottomSheet_GeneratedInjector {
  /**
   * The component calls this to fill the injected fields of the given sheet.
   */
  void injectBratevexBottomSheet(BratevexBottomSheet BratevexBottomSheet);
}
