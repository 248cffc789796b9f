package com.bratevex.core.fragment;

/**
 * Generated class from ChinderExplainerFragment to add to subcomponent
 */
public interface ChinderExplainerFragment_GeneratedInjector {
  /**
   * The component calls this to fill the injected fields of the given fragment.
   */
  void injectChinderExplainerFragment(ChinderExplainerFragment ChinderExplainerFragment);
}
