/*
 * Declares one method through which an implementing component injects a
 * MarketCurrencyBottomSheet's members.
 */
package com.bratevex.core.account;

public interface MarketCurrencyBottomSheet_GeneratedInjector {
  void injectMarketCurrencyBottomSheet(MarketCurrencyBottomSheet marketCurrencyBottomSheet);
}
