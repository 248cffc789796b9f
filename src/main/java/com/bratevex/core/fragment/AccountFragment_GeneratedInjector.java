package com.bratevex.core.fragment;

/**
 * Generated class from AccountFragment to add to subcomponent
 */
public interface AccountFragment_GeneratedInjector {
  /**
   * The component calls this to fill the injected fields of the given fragment.
   */
  void injectAccountFragment(AccountFragment AccountFragment);
}
