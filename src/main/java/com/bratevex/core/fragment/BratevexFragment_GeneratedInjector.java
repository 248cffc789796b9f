package com.bratevex.core.fragment;

/**
 * Generated class from BratevexFragment to add to subcomponent
 */
public interface BratevexFragment_GeneratedInjector {
  /**
   * The component calls this to fill the injected fields of the given fragment.
   */
  void injectBratevexFragment(BratevexFragment BratevexFragment);
}
