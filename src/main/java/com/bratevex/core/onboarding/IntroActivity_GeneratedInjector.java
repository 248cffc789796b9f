/*
 * Declares the one method that fills an IntroActivity's dependencies in place.
 */
package com.bratevex.core.onboarding;

public interface IntroActivity_GeneratedInjector {
  void injectIntroActivity(IntroActivity introActivity);
}
