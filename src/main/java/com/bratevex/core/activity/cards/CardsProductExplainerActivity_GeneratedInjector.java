/*
 * Declares the hook Hilt's component uses to inject CardsProductExplainerActivity.
 */
package com.bratevex.core.activity.cards;

public interface CardsProductExplainerActivity_GeneratedInjector {
  void injectCardsProductExplainerActivity(CardsProductExplainerActivity cardsProductExplainerActivity);
}
