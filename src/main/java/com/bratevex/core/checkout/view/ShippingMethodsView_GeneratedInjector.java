/*
 * Declares the single method a component calls to fill a ShippingMethodsView's injected members.
 */
package com.bratevex.core.checkout.view;

public interface ShippingMethodsView_GeneratedInjector {
  void injectShippingMethodsView(ShippingMethodsView shippingMethodsView);
}
