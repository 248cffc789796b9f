/*
 * Declares the one call that injects dependencies into an OrderHistoryDetailsFragment.
 */
package com.bratevex.core.orderhistory.fragment;

public interface OrderHistoryDetailsFragment_GeneratedInjector {
  void injectOrderHistoryDetailsFragment(OrderHistoryDetailsFragment orderHistoryDetailsFragment);
}
