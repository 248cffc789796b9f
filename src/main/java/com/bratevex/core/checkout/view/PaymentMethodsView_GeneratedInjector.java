/*
 * Declares the single method a component calls to fill a PaymentMethodsView's injected members.
 */
package com.bratevex.core.checkout.view;

public interface PaymentMethodsView_GeneratedInjector {
  void injectPaymentMethodsView(PaymentMethodsView paymentMethodsView);
}
