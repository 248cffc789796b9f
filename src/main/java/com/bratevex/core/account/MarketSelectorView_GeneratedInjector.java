/*
 * Declares one method through which an implementing component injects a MarketSelectorView's
 * members.
 */
package com.bratevex.core.account;

public interface MarketSelectorView_GeneratedInjector {
  void injectMarketSelectorView(MarketSelectorView marketSelectorView);
}
