package com.bratevex.core.activity;

/**
 * Hilt uses this interface to inject fields into a PageLayoutPickerActivity.
 */
public interface PageLayoutPickerActivity_GeneratedInjector {
  void injectPageLayoutPickerActivity(PageLayoutPickerActivity pageLayoutPickerActivity);
}
