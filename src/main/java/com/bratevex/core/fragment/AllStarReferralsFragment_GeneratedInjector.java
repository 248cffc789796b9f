package com.bratevex.core.fragment;

/**
 * Generated class from AllStarReferralsFragment to add to subcomponent
 */
public interface AllStarReferralsFragment_GeneratedInjector {
  /**
   * The component calls this to fill the injected fields of the given fragment.
   */
  void injectAllStarReferralsFragment(AllStarReferralsFragment AllStarReferralsFragment);
}
