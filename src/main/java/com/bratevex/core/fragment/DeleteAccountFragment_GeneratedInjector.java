package com.bratevex.core.fragment;

/**
 * Generated class from DeleteAccountFragment to add to subcomponent
 */
public interface DeleteAccountFragment_GeneratedInjector {
  /**
   * The component calls this to fill the injected fields of the given fragment.
   */
  void injectDeleteAccountFragment(DeleteAccountFragment DeleteAccountFragment);
}
