/*
 * Declares the one call that injects dependencies into an OrderHistoryFragment.
 */
package com.bratevex.core.orderhistory.fragment;

public interface OrderHistoryFragment_GeneratedInjector {
  void injectOrderHistoryFragment(OrderHistoryFragment orderHistoryFragment);
}
