/*
 * Declares the one method that injects a PaymentProcessingActivity's dependencies.
 */
package com.bratevex.core.checkout.activity;

public interface PaymentProcessingActivity_GeneratedInjector {
  void injectPaymentProcessingActivity(PaymentProcessingActivity paymentProcessingActivity);
}
