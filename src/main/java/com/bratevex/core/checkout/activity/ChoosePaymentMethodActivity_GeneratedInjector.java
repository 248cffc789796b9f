/*
 * Declares the one method that injects a ChoosePaymentMethodActivity's dependencies.
 */
package com.bratevex.core.checkout.activity;

public interface ChoosePaymentMethodActivity_GeneratedInjector {
  void injectChoosePaymentMethodActivity(ChoosePaymentMethodActivity choosePaymentMethodActivity);
}
