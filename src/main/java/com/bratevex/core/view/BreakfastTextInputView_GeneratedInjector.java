package com.bratevex.core.view;

/**
 * Hilt uses this interface to inject fields into a BreakfastTextInputView.
 */
public interface BreakfastTextInputView_GeneratedInjector {
  void injectBreakfastTextInputView(BreakfastTextInputView breakfastTextInputView);
}
