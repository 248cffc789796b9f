package com.bratevex.core.widgets;

/**
 * Hilt_BratevexWidgetConfigureActivity casts its component to this type to inject the activity.
 */
public interface BratevexWidgetConfigureActivity_GeneratedInjector {
  void injectBratevexWidgetConfigureActivity(
      BratevexWidgetConfigureActivity bratevexWidgetConfigureActivity);
}
