package com.bratevex.core.activity;

/**
 * Hilt uses this interface to inject fields into a MainActivity.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
