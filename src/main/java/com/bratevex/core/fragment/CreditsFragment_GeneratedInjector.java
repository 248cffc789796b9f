package com.bratevex.core.fragment;

/**
 * Generated class from CreditsFragment to add to subcomponent
 */
public interface CreditsFragment_GeneratedInjector {
  /**
   * The component calls this to fill the injected fields of the given fragment.
   */
  void injectCreditsFragment(CreditsFragment CreditsFragment);
}
