/*
 * Hilt_CardActivity casts its component to this type to inject itself.
 */
package com.bratevex.core.activity.cards;

public interface CardActivity_GeneratedInjector {
  void injectCardActivity(CardActivity cardActivity);
}
