package com.bratevex.core.widgets;

/**
 * Declares the injection entry point for one BratevexWidgetProvider instance.
 */
public interface BratevexWidgetProvider_GeneratedInjector {
  void injectBratevexWidgetProvider(BratevexWidgetProvider bratevexWidgetProvider);
}
