/*
 * Declares the single method a component calls to fill a SimpleOrderItemView's injected members.
 */
package com.bratevex.core.checkout.view;

public interface SimpleOrderItemView_GeneratedInjector {
  void injectSimpleOrderItemView(SimpleOrderItemView simpleOrderItemView);
}
