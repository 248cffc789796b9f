package com.bratevex.core.flutter;

/**
 * Generated class from FlutterBaseActivity to add to subcomponent
 */
public interface FlutterBaseActivity_GeneratedInjector {
  /**
   * The component calls this to fill the injected fields of the given activity.
   */
  void injectFlutterBaseActivity(FlutterBaseActivity flutterBaseActivity);
}
