/*
 * Declares the hook Hilt's component uses to inject CardEnvelopeActivity.
 */
package com.bratevex.core.activity.cards;

public interface CardEnvelopeActivity_GeneratedInjector {
  void injectCardEnvelopeActivity(CardEnvelopeActivity cardEnvelopeActivity);
}
