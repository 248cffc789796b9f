package com.bratevex.core.fragment;

/**
 * Generated class from AcceptReferralFragment to add to subcomponent
 */
public interface AcceptReferralFragment_GeneratedInjector {
  /**
   * The component calls this to fill the injected fields of the given fragment.
   */
  void injectAcceptReferralFragment(AcceptReferralFragment AcceptReferralFragment);
}
