package com.bratevex.core.view;

/**
 * Hilt uses this interface to inject fields into a EnhanceFilterView.
 */
public interface EnhanceFilterView_GeneratedInjector {
  void injectEnhanceFilterView(EnhanceFilterView enhanceFilterView);
}
