/*
 * Declares the one call that injects dependencies into an OrderView instance.
 */
package com.bratevex.core.orderhistory.view;

public interface OrderView_GeneratedInjector {
  void injectOrderView(OrderView orderView);
}
