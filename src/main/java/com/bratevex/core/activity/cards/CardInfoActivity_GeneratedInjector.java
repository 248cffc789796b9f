/*
 * Declares the hook Hilt's component uses to inject CardInfoActivity.
 */
package com.bratevex.core.activity.cards;

public interface CardInfoActivity_GeneratedInjector {
  void injectCardInfoActivity(CardInfoActivity cardInfoActivity);
}
