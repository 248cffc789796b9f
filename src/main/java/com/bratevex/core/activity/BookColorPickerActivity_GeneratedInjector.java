package com.bratevex.core.activity;

/**
 * Hilt uses this interface to inject fields into a BookColorPickerActivity.
 */
public interface BookColorPickerActivity_GeneratedInjector {
  void injectBookColorPickerActivity(BookColorPickerActivity bookColorPickerActivity);
}
