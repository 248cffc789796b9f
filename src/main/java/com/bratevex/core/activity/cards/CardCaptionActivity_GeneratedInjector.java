/*
 * Declares the hook Hilt's component uses to inject CardCaptionActivity.
 */
package com.bratevex.core.activity.cards;

public interface CardCaptionActivity_GeneratedInjector {
  void injectCardCaptionActivity(CardCaptionActivity cardCaptionActivity);
}
