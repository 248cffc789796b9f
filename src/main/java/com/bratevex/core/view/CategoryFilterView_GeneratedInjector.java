package com.bratevex.core.view;

/**
 * Hilt uses this interface to inject fields into a CategoryFilterView.
 */
public interface CategoryFilterView_GeneratedInjector {
  void injectCategoryFilterView(CategoryFilterView categoryFilterView);
}
