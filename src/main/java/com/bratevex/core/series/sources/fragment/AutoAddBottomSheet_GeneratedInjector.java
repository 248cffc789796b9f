/*
 * Contract through which the component fills AutoAddBottomSheet's injected fields.
 */
package com.bratevex.core.series.sources.fragment;

public interface AutoAddBottomSheet_GeneratedInjector {
  void injectAutoAddBottomSheet(AutoAddBottomSheet autoAddBottomSheet);
}
