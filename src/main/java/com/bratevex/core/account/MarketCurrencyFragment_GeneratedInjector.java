/*
 * Declares one method through which an implementing component injects a MarketCurrencyFragment's
 * members.
 */
package com.bratevex.core.account;

public interface MarketCurrencyFragment_GeneratedInjector {
  void injectMarketCurrencyFragment(MarketCurrencyFragment marketCurrencyFragment);
}
