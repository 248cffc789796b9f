/*
 * Declares the hook Hilt's component uses to inject SimpleEditorActivity.
 */
package com.bratevex.core.activity;

public interface SimpleEditorActivity_GeneratedInjector {
  void injectSimpleEditorActivity(SimpleEditorActivity simpleEditorActivity);
}
