package com.bratevex.core.view;

/**
 * Hilt uses this interface to inject fields into a ProductQuizLoadingView.
 */
public interface ProductQuizLoadingView_GeneratedInjector {
  void injectProductQuizLoadingView(ProductQuizLoadingView productQuizLoadingView);
}
