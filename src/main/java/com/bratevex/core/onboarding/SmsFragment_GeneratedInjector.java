/*
 * Declares the one method that fills an SmsFragment's dependencies in place.
 */
package com.bratevex.core.onboarding;

public interface SmsFragment_GeneratedInjector {
  void injectSmsFragment(SmsFragment smsFragment);
}
