/*
 * Declares the call that a component uses to inject a PostPurchaseSurveyActivity.
 */
package com.bratevex.core.activity.survey;

public interface PostPurchaseSurveyActivity_GeneratedInjector {
  void injectPostPurchaseSurveyActivity(PostPurchaseSurveyActivity postPurchaseSurveyActivity);
}
