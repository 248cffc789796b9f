/*
 * Contract a dependency component implements to inject a SimpleProductPickerBottomSheet.
 */
package com.bratevex.core.onboarding;

public interface SimpleProductPickerBottomSheet_GeneratedInjector {
  void injectSimpleProductPickerBottomSheet(
      SimpleProductPickerBottomSheet simpleProductPickerBottomSheet);
}
