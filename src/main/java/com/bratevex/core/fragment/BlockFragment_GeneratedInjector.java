package com.bratevex.core.fragment;

/**
 * Generated class from BlockFragment to add to subcomponent
 */
public interface BlockFragment_GeneratedInjector {
  /**
   * The component calls this to fill the injected fields of the given fragment.
   */
  void injectBlockFragment(BlockFragment BlockFragment);
}
