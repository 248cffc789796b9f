/*
 * Declares the injection entry point that fills the dependencies of an AppStringActivity.
 */
package com.bratevex.core.gdpr.activity;

public interface AppStringActivity_GeneratedInjector {
  void injectAppStringActivity(AppStringActivity appStringActivity);
}
