/*
 * Declares the one call that injects dependencies into an OrderHistoryActivity.
 */
package com.bratevex.core.orderhistory.activity;

public interface OrderHistoryActivity_GeneratedInjector {
  void injectOrderHistoryActivity(OrderHistoryActivity orderHistoryActivity);
}
