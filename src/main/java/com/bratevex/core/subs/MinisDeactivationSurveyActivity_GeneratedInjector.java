/*
 * Declares the one call that fills a MinisDeactivationSurveyActivity's injected members.
 */
package com.bratevex.core.subs;

public interface MinisDeactivationSurveyActivity_GeneratedInjector {
  void injectMinisDeactivationSurveyActivity(MinisDeactivationSurveyActivity minisDeactivationSurveyActivity);
}
