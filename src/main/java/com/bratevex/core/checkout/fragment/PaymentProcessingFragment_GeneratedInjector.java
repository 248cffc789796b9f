/*
 * Declares one method that takes a PaymentProcessingFragment so its members can be injected.
 */
package com.bratevex.core.checkout.fragment;

public interface PaymentProcessingFragment_GeneratedInjector {
  void injectPaymentProcessingFragment(PaymentProcessingFragment paymentProcessingFragment);
}
