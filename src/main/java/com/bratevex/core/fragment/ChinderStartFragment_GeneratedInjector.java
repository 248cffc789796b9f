package com.bratevex.core.fragment;

/**
 * Generated class from ChinderStartFragment to add to subcomponent
 */
public interface ChinderStartFragment_GeneratedInjector {
  /**
   * The component calls this to fill the injected fields of the given fragment.
   */
  void injectChinderStartFragment(ChinderStartFragment ChinderStartFragment);
}
