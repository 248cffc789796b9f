/*
 * Declares the single hook through which an injector hands dependencies to an OrderButton.
 */
package com.bratevex.core.widget;

public interface OrderButton_GeneratedInjector {
  void injectOrderButton(OrderButton orderButton);
}
