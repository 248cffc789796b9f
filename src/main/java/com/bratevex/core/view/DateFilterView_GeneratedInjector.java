package com.bratevex.core.view;

/**
 * Hilt uses this interface to inject fields into a DateFilterView.
 */
public interface DateFilterView_GeneratedInjector {
  void injectDateFilterView(DateFilterView dateFilterView);
}
