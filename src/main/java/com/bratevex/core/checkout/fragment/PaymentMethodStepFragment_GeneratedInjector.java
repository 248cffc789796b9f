/*
 * Declares one method that takes a PaymentMethodStepFragment so its members can be injected.
 */
package com.bratevex.core.checkout.fragment;

public interface PaymentMethodStepFragment_GeneratedInjector {
  void injectPaymentMethodStepFragment(PaymentMethodStepFragment paymentMethodStepFragment);
}
