package com.bratevex.core.fragment;

/**
 * Hilt uses this interface to inject fields into a BratevexBoundFragment.
 */
public interface BratevexBoundFragment_GeneratedInjector {
  void injectBratevexBoundFragment(BratevexBoundFragment bratevexBoundFragment);
}
