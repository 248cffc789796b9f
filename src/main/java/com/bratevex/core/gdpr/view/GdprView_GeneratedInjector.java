/*
 * Declares the injection entry point that fills the dependencies of a GdprView.
 */
package com.bratevex.core.gdpr.view;

public interface GdprView_GeneratedInjector {
  void injectGdprView(GdprView gdprView);
}
