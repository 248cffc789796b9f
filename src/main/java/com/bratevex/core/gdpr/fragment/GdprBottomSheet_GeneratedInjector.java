/*
 * Declares the injection entry point that fills the dependencies of a GdprBottomSheet.
 */
package com.bratevex.core.gdpr.fragment;

public interface GdprBottomSheet_GeneratedInjector {
  void injectGdprBottomSheet(GdprBottomSheet gdprBottomSheet);
}
